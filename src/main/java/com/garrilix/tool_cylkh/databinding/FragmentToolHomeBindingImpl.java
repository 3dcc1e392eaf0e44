/*
 * Concrete binding for fragment_tool_home that resolves the views once and pushes the two page
 * values into the included default-page layout. The static tables tell mapBindings which slot each
 * view lands in, and the private constructor hands those slots to the base class, clears binding
 * tags and invalidates. Setters store a value, set a bit in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes and clears the bits, forwards only the changed
 * values, and then lets the include run its own pending bindings.
 */
package com.garrilix.tool_cylkh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.common.network.ClickProxy;
import com.garrilix.common.network.PageStatus;
import com.garrilix.tool_cylkh.BR;

public class FragmentToolHomeBindingImpl extends FragmentToolHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root scroll view, 1 the content layout, 2 the include, and
        // 3 to 9 the views with ids listed below. setIncludes(1, ...) places layout_default_page
        // inside the view at slot 1 and stores its binding at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_page"},
            new int[] {2},
            new int[] {com.garrilix.common.R.layout.layout_default_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.tv_daily_idiom, 3);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.tv_study_days, 4);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.banner_idiom, 5);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.tv_daily_idiom_story, 6);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.tv_look_more, 7);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.rv_list, 8);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.gp_idiom_story, 9);
    }

    public FragmentToolHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentToolHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, which onFieldChange maps as id 0 to
        // defaultPage.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.contentLayout.setTag(null);
        setContainedBinding(this.defaultPage);
        this.scrollView.setTag(null);
        // Stores this binding on the root view, which lets a later bind on that view find it
        // again.
        setRootTag(root);
        // Leaves only the 0x8 bit set, which executeBindings treats as push-everything, so the
        // first pass fills the include even though neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x8 bit alone already selects both branches
                // of executeBindings.
                mDirtyFlags = 0x8L;
        }
        defaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own dirty state, so pending work there also counts as pending
        // here.
        if (defaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.callback routes to setPageData and BR.resource to setPageState. Any other
        // id is reported as not set.
        if (BR.callback == variableId) {
            setPageData((PageStatus) variable);
        }
        else if (BR.resource == variableId) {
            setPageState((ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageData(@Nullable PageStatus PageData) {
        this.pageData = PageData;
        synchronized(this) {
            // Bit 0x2 selects the setPageStatus branch of executeBindings. notifyPropertyChanged
            // then informs observers of the callback property, and requestRebind schedules the
            // push.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setPageState(@Nullable ClickProxy PageState) {
        this.pageState = PageState;
        synchronized(this) {
            // Bit 0x4 selects only the setClickProxy branch, so changing the click proxy leaves
            // the page status untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include uses the same lifecycle owner as this binding.
        defaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultPage((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultPage(com.garrilix.common.databinding.LayoutDefaultPageBinding DefaultPage, int fieldId) {
        // Only a whole-object change (BR._all) of the include marks bit 0x1 and returns true,
        // which asks the base class to rebind; any other field id is ignored.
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
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageStatus pageData = this.pageData;
        ClickProxy pageState = this.pageState;

        // 0xa is 0x2 | 0x8. After setPageData alone the flags are 0x2: 0x2 & 0xa is nonzero, so
        // setPageStatus runs, while 0x2 & 0xc is zero, so setClickProxy is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.defaultPage.setPageStatus(pageData);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.defaultPage.setClickProxy(pageState);
        }
        // Runs after both setters so the include binds with the values just handed to it.
        executeBindingsOn(defaultPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultPage
        flag 1 (0x2L): pageData
        flag 2 (0x4L): pageState
        flag 3 (0x8L): null
    flag mapping end*/
}
