/*
 * Builds the mine_withdraw_info_new binding from a ten-slot array. Slots 1 to 9, found by id, go
 * to the base constructor. Slot 0, the root LinearLayout, is kept in a private field because the
 * base class has none for it. The constructor then clears the root's marker tag, registers itself
 * on the root and calls invalidateAll; the pass that follows only zeroes the dirty flag.
 */
package com.quateto.shenguanji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the views of mine_withdraw_info_new; it declares no variables.
 */
public class MineWithdrawInfoNewBindingImpl extends MineWithdrawInfoNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because 0 belongs to the root. Each must match the cast at the
        // same index in the constructor; for example, type_tv at 8 is cast to TextView and becomes
        // typeTvParam.
        sViewsWithIds.put(com.quateto.shenguanji.R.id.tx_history_tv, 1);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.rule_tv, 2);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.withdraw_recycler, 3);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.alipay_layout, 4);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.alipay_icon, 5);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.wechat_layout, 6);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.wechat_icon, 7);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.type_tv, 8);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.withdraw_btn, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineWithdrawInfoNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineWithdrawInfoNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since invalidateAll set 0x1, until executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
