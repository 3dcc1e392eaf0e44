/*
 * Wires the fragment_mine_user views to a click handler. The static tables assign slots 0 to 11:
 * the scroll-view root, the slot-1 container holding three includes, and seven views found by id.
 * The constructor hands these to the parent in its parameter order. setClick stores the handler,
 * sets bit 0x1 and requests a rebind. executeBindings then sets or clears eight click listeners,
 * three on this layout and five inside the withdrawal include, before running the three includes.
 */
package com.quateto.shenguanji.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the views of fragment_mine_user; it declares the variable click, whose handlers the views call on a tap.
 */
public class FragmentMineUserBindingImpl extends FragmentMineUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the count given to mapBindings. Slots 2 to 4 hold the included
        // bindings and slots 5 to 11 the views found by id.
        sIncludes = new IncludedLayouts(12);
        // The three includes are children of the view in slot 1, not of the root, so mapBindings
        // looks for them there.
        sIncludes.setIncludes(1
            , new String[] {"mine_withdraw_info", "mine_task_info", "mine_task_empty"}
            , new int[] {2, 3, 4}
            , new int[] {com.quateto.shenguanji.R.layout.mine_withdraw_info, com.quateto.shenguanji.R.layout.mine_task_info, com.quateto.shenguanji.R.layout.mine_task_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quateto.shenguanji.R.id.fl_translucent, 5);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.update_tag_view, 6);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.avatar_iv, 7);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.login_tv, 8);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.id_tv, 9);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.setting_iv, 10);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.waiter_tv, 11);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMineUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMineUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot numbers, so the includes
        // in slots 2 to 4 are passed last.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (MineWithdrawInfoBinding) bindings[2]
            , (MineTaskInfoBinding) bindings[3]
            , (MineTaskEmptyBinding) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Both the root and the slot-1 container lose the tag that mapBindings used to find them.
        this.mboundView0.setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 and attaches listeners from mClick. Until setClick is
        // called that field is null, so every listener starts cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. The includes are invalidated separately just
                // below.
                mDirtyFlags = 0x2L;
        }
        withdrawInfo.invalidateAll();
        taskInfo.invalidateAll();
        balanceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in constructor order, and the first one with pending work ends
        // the check.
        if (withdrawInfo.hasPendingBindings()) {
            return true;
        }
        if (taskInfo.hasPendingBindings()) {
            return true;
        }
        if (balanceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout's one variable has no id in this module's BR, so it is set through its setter.
        return false;
    }

    @Override
    public void setClick(@Nullable com.quateto.mine.fragment.MineUserFragment.ClickProxy Click) {
        // The field is written before the bit is set, so the pass scheduled below reads the new
        // handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes receive the same owner as this binding.
        withdrawInfo.setLifecycleOwner(lifecycleOwner);
        taskInfo.setLifecycleOwner(lifecycleOwner);
        balanceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setClick during the pass sets
            // 0x1 again and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The lambdas capture this local, so each listener keeps calling the handler that was
        // present at this pass until a later setClick rebinds them.
        final com.quateto.mine.fragment.MineUserFragment.ClickProxy click = mClick;
        // 0x3 is the variable (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a handler each listener is set to null, which removes the earlier one. For
            // example, setClick(null) sets bit 0x1, 0x1 & 0x3 is nonzero, and all eight views lose
            // their listeners.
            this.loginTv.setOnClickListener(click == null ? null : v -> click.onLoginClick());
            this.settingIv.setOnClickListener(click == null ? null : v -> click.onSettingClick());
            this.waiterTv.setOnClickListener(click == null ? null : v -> click.onWaiterClick());
            // These five views belong to the withdrawal include, whose binding the constructor has
            // already built from slot 2.
            this.withdrawInfo.txHistoryTv.setOnClickListener(click == null ? null : v -> click.onTxHistoryClick());
            this.withdrawInfo.ruleTv.setOnClickListener(click == null ? null : v -> click.onRuleClick());
            this.withdrawInfo.zfbLayout.setOnClickListener(click == null ? null : v -> click.onZfbTabClick());
            this.withdrawInfo.wxLayout.setOnClickListener(click == null ? null : v -> click.onWxTabClick());
            this.withdrawInfo.withdrawBtnTv.setOnClickListener(click == null ? null : v -> click.onWithdrawClick());
        }
        // The includes run after the listeners are set, and each one clears its own dirty bits.
        executeBindingsOn(withdrawInfo);
        executeBindingsOn(taskInfo);
        executeBindingsOn(balanceInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
