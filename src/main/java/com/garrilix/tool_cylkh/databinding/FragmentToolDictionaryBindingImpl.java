/*
 * Maps an inflated fragment_tool_dictionary tree onto the abstract binding and forwards its two
 * variables into the nested layout_default_page binding. Setters and invalidateAll record bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * pushes only the variables whose bits are set, and then runs the include's pending work. It binds
 * no views of its own.
 */
package com.garrilix.tool_cylkh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeEditText;
import com.garrilix.common.R;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ClickProxy;
import com.garrilix.common.network.PageStatus;
import com.garrilix.tool_cylkh.BR;

public class FragmentToolDictionaryBindingImpl extends FragmentToolDictionaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots. Slot 0 is the root, which also hosts the include in slot 1, and
        // slots 2 to 7 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"layout_default_page"}
            , new int[] {1}
            , new int[] {R.layout.layout_default_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.tv_idiom_allusion, 2);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.et_search, 3);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.iv_btn_search, 4);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.tv_search_title, 5);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.rv_list, 6);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.gp_search, 7);
    }

    public FragmentToolDictionaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentToolDictionaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ShapeEditText) bindings[3]
            , (Group) bindings[7]
            , (LayoutDefaultPageBinding) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        // Makes this binding the include's container, so the include's rebind requests are routed
        // here.
        setContainedBinding(this.layoutDefaultPage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xa and 0xc masks, so a full refresh pushes both the config
                // and the status. The include is invalidated as well.
                mDirtyFlags = 0x8L;
        }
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
        if (layoutDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.resource sets pageConfig and BR.callback sets pageStatus; any other id returns false.
        if (BR.resource == variableId) {
            setPageConfig((ClickProxy) variable);
        }
        else if (BR.callback == variableId) {
            setPageStatus((PageStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageStatus(@Nullable PageStatus PageStatus) {
        this.pageStatus = PageStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under BR.callback, the same id that setVariable uses for this field.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setPageConfig(@Nullable ClickProxy pageConfig) {
        this.pageConfig = pageConfig;
        synchronized(this) {
            // 0x2 is tested only by the 0xa mask, so this re-pushes the config without touching
            // the status.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so it observes with this binding's lifecycle.
        layoutDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDefaultPage((LayoutDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDefaultPage(LayoutDefaultPageBinding LayoutDefaultPage, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true makes a pass run, and in
        // that pass executeBindingsOn updates the include even though no mask tests 0x1.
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
        synchronized(this) {
            // Takes a snapshot and resets under the lock. A setter that runs during the pass then
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickProxy pageConfig = this.pageConfig;
        PageStatus pageStatus = this.pageStatus;
        // After setPageConfig alone, 0x2 & 0xa = 0x2 pushes the config, while 0x2 & 0xc = 0 leaves
        // the status alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutDefaultPage.setClickProxy(pageConfig);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutDefaultPage.setPageStatus(pageStatus);
        }
        // Runs the include last so that it binds with the values just pushed into it.
        executeBindingsOn(layoutDefaultPage);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDefaultPage
        flag 1 (0x2L): pageConfig
        flag 2 (0x4L): pageStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
