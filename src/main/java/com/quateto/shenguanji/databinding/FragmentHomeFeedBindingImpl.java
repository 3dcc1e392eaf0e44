/*
 * Connects the fragment_home_feed layout to its binding fields. A static table maps each included
 * layout and id-bearing view to a slot in the array that mapBindings fills, and the constructor
 * casts those slots into the parent class's fields. The empty-state and loading includes belong to
 * this binding, so invalidation, pending checks, the lifecycle owner and each binding pass are
 * passed on to both. Setters set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, then runs the includes.
 */
package com.quateto.shenguanji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quateto.home.model.HomeFragmentModel;
import com.quateto.shenguanji.R;

public class FragmentHomeFeedBindingImpl extends FragmentHomeFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root FrameLayout, 1 and 2 are the includes, and 3 and 4 are the
        // views found by id. This count must match the 5 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit under slot 0, the root. mapBindings builds their bindings into slots 1
        // and 2 from the two listed layouts.
        sIncludes.setIncludes(0
            , new String[] {"biz_lay_empty", "biz_loading_view"}
            , new int[] {1, 2}
            , new int[] {R.layout.biz_lay_empty, R.layout.biz_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentHomeFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (BizLayEmptyBinding) bindings[1]
            , (BizLoadingViewBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            );
        // Registers both includes as children of this binding, so their rebinds run within this
        // binding's pass.
        setContainedBinding(this.bizLayEmpty);
        setContainedBinding(this.bizLoadingView);
        this.mboundView0 = (FrameLayout) bindings[0];
        // mapBindings found the root through its tag, and the tag is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit makes the binding report pending work, so the first pass
        // runs before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with the single
                // full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        bizLayEmpty.invalidateAll();
        bizLoadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first. The includes are asked only when nothing
            // is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bizLayEmpty.hasPendingBindings()) {
            return true;
        }
        if (bizLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The app's BR table names none of this layout's variables, so none is set by id.
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeFragmentModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The field is written before the bit is set, so the pass that requestRebind schedules
            // sees the new model.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so both includes observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bizLayEmpty.setLifecycleOwner(lifecycleOwner);
        bizLoadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter that runs during
            // this pass therefore sets a fresh bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings after this binding's.
        executeBindingsOn(bizLayEmpty);
        executeBindingsOn(bizLoadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bizLayEmpty
        flag 1 (0x2L): bizLoadingView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
