package com.ja.fcta.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for activity_assets_search; the activity finds its views by id. */
public abstract class ActivityAssetsSearchBinding extends ViewDataBinding {

  protected ActivityAssetsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
