package com.ja.fcta.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for activity_inspection_info; the activity finds its views by id. */
public abstract class ActivityInspectionInfoBinding extends ViewDataBinding {

  protected ActivityInspectionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
