/*
 * Declares the typed handle for the inventory-record layout: ten view fields for the summary text
 * views, the loss-assets row and the records recycler, plus one bindable InventoryOrder slot.
 * Every static inflate and bind method ends in the library's inflateInternal or bind with the
 * activity_inventory_record layout id. The overloads without a component argument fill in
 * DataBindingUtil's default. Callers get an instance through these factories and then call
 * setInventoryOrderBean, whose body lives in the concrete subclass that turns the order's fields
 * into view text.
 */
package com.ja.fcta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.fcta.R;
import com.ja.fcta.model.InventoryOrder;

public abstract class ActivityInventoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView createDeptTV;

  @NonNull
  public final TextView endDataTV;

  @NonNull
  public final TextView inventoryDeptTV;

  @NonNull
  public final LinearLayout inventoryLossAssetsLinear;

  @NonNull
  public final TextView inventoryNumberTV;

  @NonNull
  public final RecyclerView inventoryRecordsRecycler;

  @NonNull
  public final TextView inventoryResultsTV;

  @NonNull
  public final TextView labelsNumberTV;

  @NonNull
  public final TextView startDataTV;

  @NonNull
  public final TextView uncountedNumberTV;

  /**
   * The subclass reads this during its binding pass. Set it through setInventoryOrderBean, not
   * directly: only the setter marks the binding dirty and schedules a refresh.
   */
  @Bindable
  protected InventoryOrder mInventoryOrderBean;

  /**
   * The subclass casts each view argument from its mapped bindings array before calling here. The
   * arguments come in alphabetical field order, not in layout order.
   */
  protected ActivityInventoryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createDeptTV, TextView endDataTV, TextView inventoryDeptTV,
      LinearLayout inventoryLossAssetsLinear, TextView inventoryNumberTV,
      RecyclerView inventoryRecordsRecycler, TextView inventoryResultsTV, TextView labelsNumberTV,
      TextView startDataTV, TextView uncountedNumberTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDeptTV = createDeptTV;
    this.endDataTV = endDataTV;
    this.inventoryDeptTV = inventoryDeptTV;
    this.inventoryLossAssetsLinear = inventoryLossAssetsLinear;
    this.inventoryNumberTV = inventoryNumberTV;
    this.inventoryRecordsRecycler = inventoryRecordsRecycler;
    this.inventoryResultsTV = inventoryResultsTV;
    this.labelsNumberTV = labelsNumberTV;
    this.startDataTV = startDataTV;
    this.uncountedNumberTV = uncountedNumberTV;
  }

  /**
   * Implementations store the order, flag it dirty and request a rebind. Passing null makes the
   * next pass write zero counts and null text.
   */
  public abstract void setInventoryOrderBean(@Nullable InventoryOrder inventoryOrderBean);

  @Nullable
  public InventoryOrder getInventoryOrderBean() {
    return mInventoryOrderBean;
  }

  @NonNull
  public static ActivityInventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)},
   *             but with an added parameter to pass in a non-default data binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryRecordBinding>inflateInternal(inflater, R.layout.activity_inventory_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere until the caller
    // adds it, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This is the same as {@link #inflate(LayoutInflater)}
   *             but with an added parameter to pass in a non-default data binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryRecordBinding>inflateInternal(inflater, R.layout.activity_inventory_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_inventory_record and creates no new views; the
   * view must be that layout's root.
   */
  public static ActivityInventoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This is the same as {@link #bind(View)}, but with an added parameter
   *             to pass in a non-default data binding component.
   */
  @Deprecated
  public static ActivityInventoryRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInventoryRecordBinding)bind(component, view, R.layout.activity_inventory_record);
  }
}
