/*
 * Declares the eight TextViews of the asset scan layout and the bindable AssetsInfo variable they
 * display. A subclass supplies the views and implements setAssetInfo, while getAssetInfo simply
 * returns the stored bean.
 */
package com.ja.fcta.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.fcta.model.AssetsInfo;

/** Binding for activity_sweep_code: TextViews showing the fields of the AssetsInfo bean. */
public abstract class ActivitySweepCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetNameTV;

  @NonNull
  public final TextView assetNumTV;

  @NonNull
  public final TextView assetTrackingCodeTV;

  @NonNull
  public final TextView positionalCodeTV;

  @NonNull
  public final TextView assetModelTV;

  @NonNull
  public final TextView useDepartmentNameTV;

  @NonNull
  public final TextView storageLocationTV;

  @NonNull
  public final TextView personNameTV;

  /**
   * Holds the bean last passed to setAssetInfo; it is null until then, and a null bean makes every
   * view's text null.
   */
  @Bindable
  protected AssetsInfo mAssetInfo;

  /**
   * The subclass passes the views from binding slots 1 to 8 in the order of these parameters, and
   * each is stored unchanged.
   */
  protected ActivitySweepCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assetNameTV, TextView assetNumTV, TextView assetTrackingCodeTV,
      TextView positionalCodeTV, TextView assetModelTV, TextView useDepartmentNameTV,
      TextView storageLocationTV, TextView personNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetNameTV = assetNameTV;
    this.assetNumTV = assetNumTV;
    this.assetTrackingCodeTV = assetTrackingCodeTV;
    this.positionalCodeTV = positionalCodeTV;
    this.assetModelTV = assetModelTV;
    this.useDepartmentNameTV = useDepartmentNameTV;
    this.storageLocationTV = storageLocationTV;
    this.personNameTV = personNameTV;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind so the eight texts are
   * refreshed.
   */
  public abstract void setAssetInfo(@Nullable AssetsInfo assetInfo);

  @Nullable
  public AssetsInfo getAssetInfo() {
    return mAssetInfo;
  }
}
