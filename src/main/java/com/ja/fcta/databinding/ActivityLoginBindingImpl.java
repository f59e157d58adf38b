/*
 * Routes taps on the login screen's delete-password icon, login button, privacy link and service
 * link to one HandlerClickListener. setClick, or setVariable with BR.click, stores the handler,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes a
 * snapshot of the flags and clears them under the lock. It then wraps the handler in a single
 * reusable OnClickListenerImpl and gives that same instance to all four views, so the handler must
 * tell them apart by the View it receives.
 */
package com.ja.fcta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.fcta.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with only an id take slots 6 to 15. Slots 0 to 5 go to the root, the inner
        // RelativeLayout and the four clickable views, so mapBindings is asked for 16.
        sViewsWithIds.put(R.id.common_bottom_bar, 6);
        sViewsWithIds.put(R.id.headImg, 7);
        sViewsWithIds.put(R.id.logo_img, 8);
        sViewsWithIds.put(R.id.login_Lin, 9);
        sViewsWithIds.put(R.id.Image_account, 10);
        sViewsWithIds.put(R.id.login_account, 11);
        sViewsWithIds.put(R.id.relativeLayout01, 12);
        sViewsWithIds.put(R.id.Image_password, 13);
        sViewsWithIds.put(R.id.login_password, 14);
        sViewsWithIds.put(R.id.displayPassword, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView0;
    @NonNull
    private final android.widget.RelativeLayout boundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListener;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.deletePassword.setTag(null);
        this.loginBtn.setTag(null);
        this.loginPrivacyPolicy.setTag(null);
        this.loginServiceAgreement.setTag(null);
        this.boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.boundView0.setTag(null);
        // The inner RelativeLayout at slot 1 is held privately, because the base class has no
        // public field for it.
        this.boundView1 = (android.widget.RelativeLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only the click id is accepted; any other id returns false.
        if (com.ja.fcta.BR.click == variableId) {
            setClick((com.zry.kj.listener.HandlerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.zry.kj.listener.HandlerClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The OR keeps any pending refresh bit from invalidateAll, so both reasons reach
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ja.fcta.BR.click);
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
            // The flags are zeroed under the lock before mClick is read. A setClick during this
            // pass therefore sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zry.kj.listener.HandlerClickListener click = mClick;

        // Either a new handler (0x1) or a full refresh (0x2) reassigns all four listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            OnClickListenerImpl clickAndroidViewViewOnClickListener = null;
            // With a null handler the local stays null, so all four views lose their click
            // listener.
            if (click != null) {
                if (mClickListener == null) {
                    mClickListener = new OnClickListenerImpl();
                }
                clickAndroidViewViewOnClickListener = mClickListener.setValue(click);
            }
            this.deletePassword.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.loginBtn.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.loginPrivacyPolicy.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.loginServiceAgreement.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zry.kj.listener.HandlerClickListener value;
        /**
         * Returns this only for a non-null handler. The caller can then pass the result straight
         * to setOnClickListener, which clears the listener when the handler is null.
         */
        public OnClickListenerImpl setValue(com.zry.kj.listener.HandlerClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes on the tapped view, which is how the shared handler tells the four views
            // apart.
            this.value.handlerClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
