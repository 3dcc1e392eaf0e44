/*
 * Binds the tool user page. It finds the page's views and the included default-page layout once,
 * then pushes the page status, the click proxy and the sign-in handler onto them. Each setter
 * stores its value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose masks they hit, then runs the include's
 * own bindings. The include is contained in this binding, so its invalidations and changes are
 * bound as part of this binding's passes.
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
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ClickProxy;
import com.garrilix.common.network.PageStatus;
import com.garrilix.tool_cylkh.BR;
import com.garrilix.tool_cylkh.fragment.ToolUserFragment;

public class FragmentToolUserBindingImpl extends FragmentToolUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The include sits directly inside the root (slot 0), and its binding takes
        // slot 1; slots 2 to 10 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"layout_default_page"}
            , new int[] {1}
            , new int[] {com.garrilix.common.R.layout.layout_default_page});
        // Each id-looked-up view gets a slot, and the slot is the index the private constructor
        // casts from. For example, fl_content at 3 becomes the FrameLayout passed at bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.scroll_view, 2);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.fl_content, 3);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.scl, 4);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.iv_avatar, 5);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.tv_title, 6);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.tv_desc, 7);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.iv_back, 8);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.tv_edit, 9);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.rv_list, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentToolUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-slot array by the two tables above. The
        // private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentToolUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included binding as local field 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (LayoutDefaultPageBinding) bindings[1]
            , (ShapeableImageView) bindings[5]
            , (ShapeRecyclerView) bindings[10]
            , (ShapeConstraintLayout) bindings[4]
            , (NestedScrollView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            );
        // Rebind requests from the include are passed up to this binding, so a change there is
        // bound within this binding's pass.
        setContainedBinding(this.layoutDefaultPage);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root view is now held in a field, so the tag mapBindings used to find it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit, so the first pass sets
        // every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The include is reset too, so both sets of views are bound fully in the next pass.
        layoutDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The page counts as pending if any bit is set here or if the include still has bindings
        // to run.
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
        // viewModel is taken under BR.callback and click under BR.resource. Any other id returns
        // false, so the caller can tell the variable was not taken.
        boolean variableSet = true;
        // clickHandler and userName have no id in BR, so they are set only through their setters.
        if (BR.callback == variableId) {
            setViewModel((PageStatus) variable);
        }
        else if (BR.resource == variableId) {
            setClick((ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PageStatus ViewModel) {
        this.viewModel = ViewModel;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears the field
        // under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on BR.callback, the id setVariable uses for viewModel, hear of the change.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ToolUserFragment.SignInClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ClickProxy Click) {
        this.click = Click;
        // Example: setClick alone leaves the flags at 0x8. In executeBindings, 0x8 & 0x22 and 0x8
        // & 0x24 are both 0, while 0x8 & 0x28 is 0x8, so only setClickProxy runs.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.userName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the include so that its observed data follows the same lifecycle
        // as this page.
        layoutDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the include, is the only observed field; any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDefaultPage((LayoutDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDefaultPage(LayoutDefaultPageBinding LayoutDefaultPage, int fieldId) {
        // Only a change to the whole include, BR._all, counts. It sets 0x1, and returning true
        // lets the framework schedule a rebind; any narrower field id is ignored.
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
        // The bits are taken and cleared in one locked step, so a setter that runs during this
        // pass marks a new round rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies fix the values for this pass. The listener below keeps the handler it was
        // made with, and a later setClickHandler installs a new listener.
        PageStatus viewModel = this.viewModel;
        final ToolUserFragment.SignInClickHandler clickHandler = this.clickHandler;
        ClickProxy click = this.click;

        // 0x22 is viewModel (0x2) or a full refresh (0x20).
        if ((dirtyFlags & 0x22L) != 0) {
            this.layoutDefaultPage.setPageStatus(viewModel);
        }
        // 0x24 is clickHandler (0x4) or a full refresh: a tap on the sign-in button signs in.
        if ((dirtyFlags & 0x24L) != 0) {
            // A null handler removes the listener, and a tap then does nothing.
            this.ivBack.setOnClickListener(clickHandler == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickHandler.signIn();
                }
            });
        }
        // 0x28 is click (0x8) or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutDefaultPage.setClickProxy(click);
        }
        // userName (0x10), the avatar's url, is kept but not shown: ivAvatar keeps its placeholder.
        executeBindingsOn(layoutDefaultPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDefaultPage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): click
        flag 4 (0x10L): userName
        flag 5 (0x20L): null
    flag mapping end*/
}
