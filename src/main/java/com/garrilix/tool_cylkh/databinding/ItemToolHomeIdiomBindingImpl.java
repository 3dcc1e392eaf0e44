/*
 * Wires item_tool_home_idiom to its binding. The constructor maps the root FrameLayout and the
 * included single-idiom binding out of the view tree, registers the child and schedules a first
 * pass. setItem and the child's change notices set bits in mDirtyFlags under the object lock, and
 * executeBindings later takes and clears those bits and forwards the pass to the child. The item
 * is only stored here, so the included views show whatever other code puts into the child binding.
 */
package com.garrilix.tool_cylkh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.common.bean.cylkh.ToolIdiomBean;
import com.garrilix.tool_cylkh.BR;

public class ItemToolHomeIdiomBindingImpl extends ItemToolHomeIdiomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots, matching the count the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The layout_single_idiom_home include sits directly inside slot 0 and is bound into slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_single_idiom_home"},
            new int[] {1},
            new int[] {com.garrilix.tool_cylkh.R.layout.layout_single_idiom_home});
        // No view is found by id: one slot comes from the root and the other from the include
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * mapBindings returns an array of 2, with slot 0 holding the root FrameLayout and slot 1 the
     * inflated child binding.
     */
    public ItemToolHomeIdiomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemToolHomeIdiomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for watching the included binding.
        super(bindingComponent, root, 1
            , (LayoutSingleIdiomHomeBinding) bindings[1]
            );
        // Registers the child so that its change notices reach onFieldChange with local field id
        // 0.
        setContainedBinding(this.singleIdiom);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, where bind and DataBindingUtil.getBinding find it
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit 0x4; the child is
                // invalidated next so that both rebind.
                mDirtyFlags = 0x4L;
        }
        singleIdiom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, so a caller waiting for no pending bindings also
        // waits for the included layout.
        if (singleIdiom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ToolIdiomBean) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ToolIdiomBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's item property hear of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the included layout observes the same lifecycle.
        singleIdiom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleIdiom((LayoutSingleIdiomHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleIdiom(LayoutSingleIdiomHomeBinding SingleIdiom, int fieldId) {
        // Only a change to the whole child (BR._all) marks bit 0x1; any other field id returns
        // false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so a setItem that runs during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is held for the adapter; the included layout's views are filled by the adapter.
        executeBindingsOn(singleIdiom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleIdiom
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
