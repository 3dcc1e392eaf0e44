/*
 * Builds the mine_withdraw_info binding by mapping the view tree into a fifteen-slot array. It
 * passes slot 0 as the root LinearLayout, and slots 1 to 14, located by id, to the base
 * constructor. It then clears the root's marker tag, stores itself on the root and calls
 * invalidateAll. Its binding pass has no expressions, so each rebind only clears the dirty flag.
 */
package com.quateto.shenguanji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the views of mine_withdraw_info; it declares no variables.
 */
public class MineWithdrawInfoBindingImpl extends MineWithdrawInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot. The slot numbers must match both the cast types
        // and the parameter order in the constructor below; for example, rule_tv at 3 becomes
        // ruleTvParam, the fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quateto.shenguanji.R.id.money_tv, 1);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.tx_history_tv, 2);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.rule_tv, 3);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.withdraw_recycler, 4);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.zfb_layout, 5);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.zfb_check_iv, 6);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.zfb_tip_tv, 7);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.wx_layout, 8);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.wx_check_iv, 9);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.wx_icon_iv, 10);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.wx_name_tv, 11);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.wx_tip_tv, 12);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.account_tv, 13);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.withdraw_btn_tv, 14);
    }

    public MineWithdrawInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 for the root plus the fourteen ids above. An id the layout lacks
        // leaves its slot null, and the cast lets that null through into a field marked @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineWithdrawInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount because no observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root is reachable as withdrawLayout, so its marker tag is cleared through that
        // field.
        this.withdrawLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects any variable id, since there is none to set; the value passed is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
