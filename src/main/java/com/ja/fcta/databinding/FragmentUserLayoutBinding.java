/*
 * Abstract binding for the user screen layout: it holds final references to nine views and one
 * bindable click listener. Its static factories inflate or bind the fixed layout resource. The
 * overloads without a component fetch the default component and delegate to the deprecated
 * overloads, which call inflateInternal or the base bind. A subclass supplies setClick, which
 * stores the listener in mClick and triggers the rebind that wires the views.
 */
package com.ja.fcta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.fcta.R;
import com.zry.kj.listener.HandlerClickListener;

public abstract class FragmentUserLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView accountTV;
    @NonNull
    public final View commonBottomBar;
    @NonNull
    public final android.widget.RelativeLayout llGerenziliao;
    @NonNull
    public final android.widget.RelativeLayout llKefurexian;
    @NonNull
    public final android.widget.RelativeLayout llSetting;
    @NonNull
    public final com.zry.kj.glide.CircleImageView sdvHeader;
    @NonNull
    public final android.widget.TextView userDeptTV;
    @NonNull
    public final android.widget.TextView userPageAgreement;
    @NonNull
    public final android.widget.TextView userPrivacyPolicy;
    /**
     * Listener shared by the clickable views; getClick returns it and setClick in the subclass
     * assigns it.
     */
    @Bindable
    protected HandlerClickListener mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; each view argument
     * is stored once into a final field and never reassigned.
     */
    protected FragmentUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView accountTV, View commonBottomBar, android.widget.RelativeLayout llGerenziliao
        , android.widget.RelativeLayout llKefurexian, android.widget.RelativeLayout llSetting, com.zry.kj.glide.CircleImageView sdvHeader
        , android.widget.TextView userDeptTV, android.widget.TextView userPageAgreement, android.widget.TextView userPrivacyPolicy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTV = accountTV;
        this.commonBottomBar = commonBottomBar;
        this.llGerenziliao = llGerenziliao;
        this.llKefurexian = llKefurexian;
        this.llSetting = llSetting;
        this.sdvHeader = sdvHeader;
        this.userDeptTV = userDeptTV;
        this.userPageAgreement = userPageAgreement;
        this.userPrivacyPolicy = userPrivacyPolicy;
    }
    public abstract void setClick(@Nullable HandlerClickListener Click);
    @Nullable
    public HandlerClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_user_layout under root, attaching it only
        // when attachToRoot is true, and returns the binding created for it, cast to this type.
        return ViewDataBinding.<FragmentUserLayoutBinding>inflateInternal(inflater, R.layout.fragment_user_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a parent itself.
        return ViewDataBinding.<FragmentUserLayoutBinding>inflateInternal(inflater, R.layout.fragment_user_layout, null, false, component);
    }
    public static FragmentUserLayoutBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for an already inflated view using this layout id; view must be the
        // root of this layout for the cast to hold.
        return (FragmentUserLayoutBinding)bind(component, view, R.layout.fragment_user_layout);
    }
}
