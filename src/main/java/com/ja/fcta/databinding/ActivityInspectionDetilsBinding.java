/*
 * Abstract base for the inspection details screen: it holds the four TextViews that the Impl
 * subclass takes from binding slots 1 to 4, and the Inspection bean whose strings the Impl's
 * executeBindings copies into them.
 */
package com.ja.fcta.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.fcta.model.Inspection;

/** Binding for activity_inspection_detils: TextViews showing the fields of the Inspection bean. */
public abstract class ActivityInspectionDetilsBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetNameTV;

  @NonNull
  public final TextView assetNumTV;

  @NonNull
  public final TextView useDepartmentNameTV;

  @NonNull
  public final TextView inspectionNumberTV;

  /**
   * Bindable gives the bean the id BR.inspectionBean, which setVariable matches before calling
   * setInspectionBean.
   */
  @Bindable
  protected Inspection mInspectionBean;

  protected ActivityInspectionDetilsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assetNameTV, TextView assetNumTV, TextView useDepartmentNameTV,
      TextView inspectionNumberTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetNameTV = assetNameTV;
    this.assetNumTV = assetNumTV;
    this.useDepartmentNameTV = useDepartmentNameTV;
    this.inspectionNumberTV = inspectionNumberTV;
  }

  public abstract void setInspectionBean(@Nullable Inspection inspectionBean);

  @Nullable
  public Inspection getInspectionBean() {
    return mInspectionBean;
  }
}
