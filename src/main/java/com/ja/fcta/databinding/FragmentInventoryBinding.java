/*
 * Holds the one RecyclerView of the inventory layout for code that inflates it through data
 * binding. A subclass passes in the view it has already found, and the constructor stores it after
 * the base class has taken the root.
 */
package com.ja.fcta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_inventory, whose root is the RecyclerView.
 */
public abstract class FragmentInventoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView inventoryRecycler;

  protected FragmentInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView inventoryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryRecycler = inventoryRecycler;
  }
}
