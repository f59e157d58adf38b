/*
 * Declares the typed handle for the login layout: fourteen view fields plus one bindable
 * HandlerClickListener. The fields cover the account and password inputs with their icons, the
 * password show and delete controls, the login button, the privacy and service links and several
 * containers. Every static factory resolves to the library's inflateInternal or bind with the
 * activity_login layout id, and fills in the default data binding component when none is given.
 * After getting an instance, a caller passes a listener to setClick, and the concrete subclass
 * then routes taps on some of these views to it.
 */
package com.ja.fcta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.fcta.R;
import com.zry.kj.listener.HandlerClickListener;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ImageAccount;

  @NonNull
  public final ImageView ImagePassword;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View commonBottomBar;

  @NonNull
  public final ImageView deletePassword;

  @NonNull
  public final CheckBox displayPassword;

  @NonNull
  public final LinearLayout headImg;

  @NonNull
  public final EditText loginAccount;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout loginLin;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView loginPrivacyPolicy;

  @NonNull
  public final TextView loginServiceAgreement;

  @NonNull
  public final AppCompatImageView logoImg;

  @NonNull
  public final RelativeLayout relativeLayout01;

  /**
   * Holds the handler last passed to setClick. The subclass reads it during its binding pass to
   * decide whether the clickable views get a listener or none.
   */
  @Bindable
  protected HandlerClickListener mClick;

  /**
   * Parameters follow the order in which the fields are declared, not the layout order. The
   * subclass casts each one from its mapped slot before calling here.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ImageAccount, ImageView ImagePassword, View commonBottomBar,
      ImageView deletePassword, CheckBox displayPassword, LinearLayout headImg,
      EditText loginAccount, Button loginBtn, LinearLayout loginLin, EditText loginPassword,
      TextView loginPrivacyPolicy, TextView loginServiceAgreement, AppCompatImageView logoImg,
      RelativeLayout relativeLayout01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageAccount = ImageAccount;
    this.ImagePassword = ImagePassword;
    this.commonBottomBar = commonBottomBar;
    this.deletePassword = deletePassword;
    this.displayPassword = displayPassword;
    this.headImg = headImg;
    this.loginAccount = loginAccount;
    this.loginBtn = loginBtn;
    this.loginLin = loginLin;
    this.loginPassword = loginPassword;
    this.loginPrivacyPolicy = loginPrivacyPolicy;
    this.loginServiceAgreement = loginServiceAgreement;
    this.logoImg = logoImg;
    this.relativeLayout01 = relativeLayout01;
  }

  /**
   * Passing null removes the click listeners from the bound views on the next binding pass.
   */
  public abstract void setClick(@Nullable HandlerClickListener click);

  /**
   * Returns the stored handler even if the binding pass that attaches it has not run yet.
   */
  @Nullable
  public HandlerClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates through the default component; the deprecated overloads differ only by that component
   * argument.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)},
   *             but with an added parameter to pass in a non-default data binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This is the same as {@link #inflate(LayoutInflater)}
   *             but with an added parameter to pass in a non-default data binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_login and creates no new views.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This is the same as {@link #bind(View)}, but with an added parameter
   *             to pass in a non-default data binding component.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
