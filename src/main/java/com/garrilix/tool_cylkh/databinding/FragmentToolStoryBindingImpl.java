/*
 * Binds the tool story fragment's layout to its data. The constructor walks the inflated tree into
 * a slot array, hands the root layout, the included default page binding, the list and the title
 * view to the superclass, and then invalidates everything. Two values, a PageStatus and a
 * ClickProxy, reach the class through setVariable or their setters. Each setter sets a bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes and
 * clears those bits, pushes only the changed values into the included page, and runs that page's
 * own pending bindings in the same pass.
 */
package com.garrilix.tool_cylkh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.tool_cylkh.BR;

public class FragmentToolStoryBindingImpl extends FragmentToolStoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root, slot 1 the included default page, slots 2 and 3 the
        // views with ids; mapBindings is given the same count 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_page"},
            new int[] {1},
            new int[] {com.garrilix.common.R.layout.layout_default_page});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: tv_title's slot 2
        // becomes the title text view and rv_list's slot 3 the RecyclerView.
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.tv_title, 2);
        sViewsWithIds.put(com.garrilix.tool_cylkh.R.id.rv_list, 3);
    }

    public FragmentToolStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a four-element array from view tags, the include
        // table and the id table; the private constructor then reads its views from that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentToolStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included default page is local field
        // 0, which is how onFieldChange routes its change events.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag the layout used to mark this view for mapping, since the view is now held
        // directly.
        this.rootLayout.setTag(null);
        // Registers the included page as a child, so its rebind requests run through this binding
        // rather than on their own.
        setContainedBinding(this.defaultPage);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Leaves bit 3 set, so the first executeBindings pushes both values, even null ones, into
        // the included page.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any earlier bits are dropped for bit 3 alone,
                // which lies in both masks in executeBindings (0x8 & 0xa = 0x8 and 0x8 & 0xc =
                // 0x8), so both values are pushed again.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the child, so its own bindings re-run in full on the next pass, not
        // just the two values forwarded here.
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
        // Work still pending in the included page also counts, because executeBindings runs it in
        // the same pass.
        if (defaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.callback is routed to page data and BR.resource to page state; a value of
        // the wrong type fails the cast, and any other id returns false.
        if (BR.callback == variableId) {
            setPageData((com.garrilix.common.network.PageStatus) variable);
        }
        else if (BR.resource == variableId) {
            setPageState((com.garrilix.common.network.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageData(@Nullable com.garrilix.common.network.PageStatus PageData) {
        // The field is written before the lock is taken; executeBindings reads it after clearing
        // the flags, so it sees the newest value.
        this.pageData = PageData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers under the BR.callback id, the same id that setVariable maps to this
        // setter.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setPageState(@Nullable com.garrilix.common.network.ClickProxy PageState) {
        this.pageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included page observes with the same lifecycle as this
        // binding.
        defaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDefaultPage(((com.garrilix.common.databinding.LayoutDefaultPageBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDefaultPage(com.garrilix.common.databinding.LayoutDefaultPageBinding LayoutDefaultPage, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. Bit 0 is in neither mask in
        // executeBindings, so it pushes no value, but it keeps hasPendingBindings true until the
        // next pass.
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
        // The flags are read and zeroed in one locked step, so a setter that runs after this point
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.PageStatus pageData = this.pageData;
        com.garrilix.common.network.ClickProxy pageState = this.pageState;
        // 0xa is bit 1 (pageData) plus bit 3 (invalidateAll). For example, after only setPageData
        // the flags are 0x2: 0x2 & 0xa passes, and 0x2 & 0xc = 0 skips the click proxy.
        if ((dirtyFlags & 0xaL) != 0) {
            this.defaultPage.setPageStatus(pageData);
        }
        // 0xc is bit 2 (pageState) plus bit 3.
        if ((dirtyFlags & 0xcL) != 0) {
            this.defaultPage.setClickProxy(pageState);
        }
        // Runs the included page's pending bindings now, right after its inputs were set, instead
        // of waiting for its own frame.
        executeBindingsOn(defaultPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDefaultPage
        flag 1 (0x2L): pageData
        flag 2 (0x4L): pageState
        flag 3 (0x8L): null
    flag mapping end*/
}
