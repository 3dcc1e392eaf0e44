/*
 * Creates the concrete binding for dialog_mine_withdraw_success. mapBindings collects the root and
 * four ids into a five-slot array, and the private constructor passes slots 1 to 4 to the parent
 * as ivClose, tvTips, tvTips2 and tvConfirm. One dirty-flag word under the object's lock ties
 * invalidateAll, hasPendingBindings and executeBindings together.
 */
package com.quateto.shenguanji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the views of dialog_mine_withdraw_success; it declares no variables.
 */
public class DialogMineWithdrawSuccessBindingImpl extends DialogMineWithdrawSuccessBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot order must match the parent constructor's parameters: close_iv in slot 1 is
        // cast to ImageView as ivClose, and confirm_tv in slot 4 becomes tvConfirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quateto.shenguanji.R.id.close_iv, 1);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.tips_tv, 2);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.tips2_tv, 3);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.confirm_tv, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMineWithdrawSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root and 1 to 4 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMineWithdrawSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which placed it in slot 0. setRootTag then stores this
        // binding on the root under a separate key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled rebind runs on a finished binding. It also replaces
        // the all-ones start value of the flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1, means rebind everything. requestRebind schedules
                // executeBindings instead of running it now.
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
        // No variables are declared, so any id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so field changes never call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the same lock as invalidateAll, so hasPendingBindings turns false
        // once this runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
