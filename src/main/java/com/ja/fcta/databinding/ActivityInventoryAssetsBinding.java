/*
 * Abstract base that ActivityInventoryAssetsBindingImpl extends; its constructor forwards the
 * component, root view and local field count to ViewDataBinding.
 */
package com.ja.fcta.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_inventory_assets; no fields or variables.
 */
public abstract class ActivityInventoryAssetsBinding extends ViewDataBinding {
  protected ActivityInventoryAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
