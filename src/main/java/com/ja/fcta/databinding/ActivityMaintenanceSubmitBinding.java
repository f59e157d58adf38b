/*
 * Base binding type for the maintenance submit layout; it holds no views or variables and passes
 * its constructor arguments straight to ViewDataBinding.
 */
package com.ja.fcta.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_maintenance_submit; no fields or variables.
 */
public abstract class ActivityMaintenanceSubmitBinding extends ViewDataBinding {
  protected ActivityMaintenanceSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
