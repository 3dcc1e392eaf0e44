/*
 * Binds the about page. It maps the inflated fragment_tool_about tree, including the nested
 * layout_default_page, and pushes its two variables into that include. It also sets a fixed
 * background on the icon and fixed text on the app name. Setters and invalidateAll record bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits and clears them
 * under the lock, applies only the parts whose bits are set, and then runs the include's own
 * pending bindings.
 */
package com.garrilix.tool_cylkh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrilix.common.R;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ClickProxy;
import com.garrilix.common.network.PageStatus;
import com.garrilix.tool_cylkh.BR;

import unnamed.BackgroundProvider;

public class FragmentToolAboutBindingImpl extends FragmentToolAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots. Slot 0 is the root, and slots 1 and 2 are the icon and the app
        // name, which carry expressions. Slot 3 is the frame that hosts the include, whose binding
        // goes into slot 4. Slots 5 to 10 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3
            , new String[] {"layout_default_page"}
            , new int[] {4}
            , new int[] {R.layout.layout_default_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.fl_status_bar, 5);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.tv_title, 6);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.iv_back, 7);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.srl, 8);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.cl_main, 9);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.rv_list, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView3;

    public FragmentToolAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentToolAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[9]
            , (FrameLayout) bindings[5]
            , (LayoutDefaultPageBinding) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[10]
            , (NestedScrollView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        // Makes this binding the include's container, so any rebind the include requests is routed
        // here.
        setContainedBinding(this.layoutDefaultPage);
        // Clears the marker tags on the views that were mapped by tag, so they are not mapped
        // again.
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAppName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both the 0xa and 0xc masks include it, so a
                // refresh also pushes both variables. The include is invalidated too, so its own
                // views are rebound.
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
        // Pending work in the include counts as pending here as well, because executeBindings runs
        // it.
        if (layoutDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.resource goes to mResource, BR.callback to mCallback. Unknown ids
        // return false.
        if (BR.resource == variableId) {
            setResource((ClickProxy) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((PageStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable PageStatus Callback) {
        // The value is written before 0x4 is set under the lock, so a pass that sees 0x4 reads
        // this value.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of BR.callback, then schedules the pass that applies the new value.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable ClickProxy resource) {
        // Sets 0x2, which only the 0xa mask tests, so this change re-pushes the click proxy but
        // not the status.
        this.mResource = resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the include, so it observes with the same lifecycle as this
        // binding.
        layoutDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDefaultPage((LayoutDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDefaultPage(LayoutDefaultPageBinding LayoutDefaultPage, int fieldId) {
        // Only a whole-object change of the include (BR._all) sets 0x1. No mask below tests 0x1,
        // but returning true still causes a pass in which executeBindingsOn runs the include.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickProxy resource = mResource;
        PageStatus callback = mCallback;
        // 0xa = 0x2 | 0x8, so the config is pushed after setResource or a full refresh.
        // After only setCallback the flags are 0x4: 0x4 & 0xa = 0, so the config is skipped, while
        // 0x4 & 0xc = 0x4 pushes the status.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutDefaultPage.setClickProxy(resource);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutDefaultPage.setPageStatus(callback);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh, because only invalidateAll sets 0x8. The icon
            // background and the fixed app-name text are therefore not reapplied when a variable
            // changes.
            ViewBindingAdapter.setBackground(this.ivIcon, BackgroundProvider.getBackground());
            TextViewBindingAdapter.setText(this.tvAppName, "成语乐开花");
        }
        // Runs last so that the include binds with the proxy and status that were just pushed into
        // it.
        executeBindingsOn(layoutDefaultPage);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDefaultPage
        flag 1 (0x2L): resource
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
