/*
 * Shows the eight text fields of an AssetsInfo bean in eight TextViews. setAssetInfo stores the
 * bean, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 for a full
 * refresh. executeBindings takes and clears the bits under the lock, then, if either bit is set,
 * reads every getter from the bean and writes each result into its matching view.
 */
package com.ja.fcta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.fcta.model.AssetsInfo;

public class ActivitySweepCodeBindingImpl extends ActivitySweepCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ActivitySweepCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are requested: the root plus eight TextViews, all found by their binding
        // tags, since there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySweepCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; slot N is the view tagged binding_N.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Each setTag(null) clears the marker mapBindings matched on, now that the view is held in
        // a field.
        this.assetNameTV.setTag(null);
        this.assetNumTV.setTag(null);
        this.assetTrackingCodeTV.setTag(null);
        this.positionalCodeTV.setTag(null);
        this.assetModelTV.setTag(null);
        this.useDepartmentNameTV.setTag(null);
        this.storageLocationTV.setTag(null);
        this.personNameTV.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass fills every view even before any bean is set,
        // which leaves them with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; bit 0x2 alone already passes
                // the 0x3 mask, so the bean is still read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the assetInfo id is handled, and the value is cast to AssetsInfo; any other id
        // returns false and changes nothing.
        if (com.ja.fcta.BR.assetInfo == variableId) {
            setAssetInfo((AssetsInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAssetInfo(@Nullable AssetsInfo assetInfo) {
        // Example: with flags at 0x2 after construction, this call makes them 0x3, and the next
        // pass sees 0x3 & 0x3 as nonzero and rebinds.
        this.mAssetInfo = assetInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding hear of the assetInfo id before the rebind is
        // scheduled.
        notifyPropertyChanged(com.ja.fcta.BR.assetInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setAssetInfo call during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetName = null;
        java.lang.String assetNum = null;
        java.lang.String assetTrackingCode = null;
        java.lang.String positionalCode = null;
        java.lang.String assetModel = null;
        java.lang.String useDepartmentName = null;
        java.lang.String storageLocation = null;
        java.lang.String personName = null;
        // Read once into a local, so all eight texts in this pass come from the same bean.
        AssetsInfo bean = mAssetInfo;

        // 0x1L: bean changed, 0x2L: rebind everything. A null bean leaves every text null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                assetName = bean.getAssetName();
                assetNum = bean.getAssetNum();
                assetTrackingCode = bean.getAssetTrackingCode();
                positionalCode = bean.getPositionalCode();
                assetModel = bean.getAssetModel();
                useDepartmentName = bean.getUseDepartmentName();
                storageLocation = bean.getStorageLocation();
                personName = bean.getPersonName();
            }
            // TextViewBindingAdapter.setText compares with the current text and skips equal
            // values, so repeated passes with the same bean do not reset unchanged views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetNameTV, assetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetNumTV, assetNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetTrackingCodeTV, assetTrackingCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionalCodeTV, positionalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetModelTV, assetModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useDepartmentNameTV, useDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storageLocationTV, storageLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personNameTV, personName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
