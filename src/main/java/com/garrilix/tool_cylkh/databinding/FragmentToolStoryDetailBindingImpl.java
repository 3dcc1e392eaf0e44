/*
 * Binds the story detail fragment's layout. The constructor maps eight view slots: slot 0 is the
 * outer root, slot 1 the content container, slots 2 and 3 two included layouts, and slots 4 to 7
 * the views with ids. It then registers both includes as children and invalidates everything.
 * setViewModel and setClick each set a dirty bit under the object's lock and request a rebind.
 * executeBindings snapshots and clears the bits, forwards the changed PageStatus or ClickProxy to
 * the included default page only, then runs both included bindings in order.
 */
package com.garrilix.tool_cylkh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.tool_cylkh.BR;

public class FragmentToolStoryDetailBindingImpl extends FragmentToolStoryDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include for the default page hangs off slot 0, the outer root, and stores its
        // binding in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_page"},
            new int[] {3},
            new int[] {com.garrilix.common.R.layout.layout_default_page});
        // The single idiom include hangs off slot 1, the content container, and stores its binding
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_single_idiom_dictionay"},
            new int[] {2},
            new int[] {com.garrilix.tool_cylkh.R.layout.layout_single_idiom_dictionay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.fl_status_bar, 4);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.title_bar, 5);
        // The srl id fills slot 6, which the constructor casts to the NestedScrollView scrollView.
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.srl, 6);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.tv_content, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentToolStoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must cover the highest slot used, 7, or mapBindings would have nowhere to put
        // tv_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentToolStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observed local field count: field 0 is the single idiom include and field 1
        // the default page include, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.garrilix.tool_cylkh.databinding.LayoutSingleIdiomDictionayBinding) bindings[2]
            , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // clContent is slot 1, inside the root; its layout tag is cleared here just as the outer
        // root's is below.
        this.clContent.setTag(null);
        setContainedBinding(this.layoutSingleIdiom);
        setContainedBinding(this.layoutDefaultPage);
        // The outer root in slot 0 is not passed to the superclass, so this class keeps its own
        // private reference to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in both masks in executeBindings (0x10 & 0x14 and 0x10 & 0x18 are both
                // nonzero), so both values are pushed on the next pass.
                mDirtyFlags = 0x10L;
        }
        // Both children are invalidated, so each re-runs its bindings fully, not only the values
        // forwarded to the default page.
        layoutSingleIdiom.invalidateAll();
        layoutDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags; pending work in either one
        // counts, since executeBindings runs both.
        if (layoutSingleIdiom.hasPendingBindings()) {
            return true;
        }
        if (layoutDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.callback goes to setViewModel and BR.resource to setClick; other ids return
        // false.
        if (BR.callback == variableId) {
            setViewModel((com.garrilix.common.network.PageStatus) variable);
        }
        else if (BR.resource == variableId) {
            setClick((com.garrilix.common.network.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.common.network.PageStatus ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) selects the page-status push, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.garrilix.common.network.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 3 (0x8) selects the click-proxy push, through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so their observations follow the same
        // lifecycle as this binding.
        layoutSingleIdiom.setLifecycleOwner(lifecycleOwner);
        layoutDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the order fixed by the count of 2 in the constructor; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSingleIdiom(((com.garrilix.tool_cylkh.databinding.LayoutSingleIdiomDictionayBinding) object), fieldId);
            case 1 :
                return onChangeLayoutDefaultPage(((com.garrilix.common.databinding.LayoutDefaultPageBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSingleIdiom(com.garrilix.tool_cylkh.databinding.LayoutSingleIdiomDictionayBinding LayoutSingleIdiom, int fieldId) {
        // Bit 0 is in neither mask in executeBindings, so a whole-object change in the idiom
        // include forwards nothing; it only marks this binding as pending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDefaultPage(com.garrilix.common.databinding.LayoutDefaultPageBinding LayoutDefaultPage, int fieldId) {
        // Bit 1 is likewise outside both masks; only a BR._all change from the default page
        // include sets it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setter racing with this pass
            // leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.PageStatus viewModel = mViewModel;
        com.garrilix.common.network.ClickProxy click = mClick;
        // 0x14 is bit 2 (viewModel) plus bit 4 (invalidateAll). After only setViewModel the flags
        // are 0x4: 0x4 & 0x14 passes, while 0x4 & 0x18 = 0 skips the click push.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutDefaultPage.setPageStatus(viewModel);
        }
        // 0x18 is bit 3 (click) plus bit 4.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutDefaultPage.setClickProxy(click);
        }
        // Runs the idiom include first and the default page second; only the default page received
        // new inputs above.
        executeBindingsOn(layoutSingleIdiom);
        executeBindingsOn(layoutDefaultPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSingleIdiom
        flag 1 (0x2L): layoutDefaultPage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
