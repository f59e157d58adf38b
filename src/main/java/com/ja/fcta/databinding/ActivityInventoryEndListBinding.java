package com.ja.fcta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.fcta.R;

/**
 * Binding for the activity_inventory_end_list layout, exposing its single RecyclerView. The
 * concrete subclass supplies the binding logic.
 */
public abstract class ActivityInventoryEndListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView inventoryListRecycler;

  protected ActivityInventoryEndListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView inventoryListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryListRecycler = inventoryListRecycler;
  }

  @NonNull
  public static ActivityInventoryEndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)},
   *             but with an added parameter to pass in a non-default data binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryEndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityInventoryEndListBinding>inflateInternal(inflater, R.layout.activity_inventory_end_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryEndListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This is the same as {@link #inflate(LayoutInflater)}
   *             but with an added parameter to pass in a non-default data binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityInventoryEndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<ActivityInventoryEndListBinding>inflateInternal(inflater, R.layout.activity_inventory_end_list, null, false, component);
  }

  public static ActivityInventoryEndListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This is the same as {@link #bind(View)}, but with an added parameter
   *             to pass in a non-default data binding component.
   */
  @Deprecated
  public static ActivityInventoryEndListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_inventory_end_list, because the cast relies on that
    // layout id.
    return (ActivityInventoryEndListBinding)bind(component, view, R.layout.activity_inventory_end_list);
  }
}
