/*
 * Abstract base that ActivityMaintenanceInfoBindingImpl extends; its constructor forwards the
 * component, root view and local field count to ViewDataBinding.
 */
package com.ja.fcta.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_maintenance_info; no fields or variables.
 */
public abstract class ActivityMaintenanceInfoBinding extends ViewDataBinding {
  protected ActivityMaintenanceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
