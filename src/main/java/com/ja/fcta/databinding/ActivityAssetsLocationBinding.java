package com.ja.fcta.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for activity_assets_location; the activity finds its views by id. */
public abstract class ActivityAssetsLocationBinding extends ViewDataBinding {

  protected ActivityAssetsLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
