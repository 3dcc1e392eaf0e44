/*
 * Builds the concrete DialogMineUserLoginBinding. The public constructor has mapBindings collect
 * the inflated views into a ten-slot array, and the private constructor casts each slot and passes
 * it to the parent in a fixed order. Invalidation, pending checks and rebinding share one
 * dirty-flag word guarded by the object's lock.
 */
package com.quateto.shenguanji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declares no variables and binds nothing: the dialog sets its texts and listeners itself.
 */
public class DialogMineUserLoginBindingImpl extends DialogMineUserLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is ivClose, both found by tag; slots 2 to 9 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quateto.shenguanji.R.id.close_iv, 2);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.top_iv, 3);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.top_tv, 4);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.center_space, 5);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.login_tv, 6);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.protocol_tv, 7);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.cb_agree, 8);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.agreement_tv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogMineUserLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots run from 0 to 9. For example, the view with id cb_agree lands in slot 8 and is
        // cast to CheckBox as the first view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogMineUserLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.legacy.widget.Space) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears ivClose's plain view tag once mapBindings has used it, as is done for the root
        // below.
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then stores this binding on the root under a separate key, so the binding can
        // later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled rebind sees a finished object; it also replaces the
        // all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind. requestRebind schedules
                // executeBindings rather than running it here.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock invalidateAll takes, so an invalidation made
            // after this point sets them again instead of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
