/*
 * Fills the loading and error page from two variables. A dirty-flag word records which variables
 * changed, and executeBindings redraws only the parts those bits cover. Setters and invalidateAll
 * set bits under the object's lock and then ask for a rebind. executeBindings takes and clears the
 * bits under the same lock and works from a snapshot of both variables. clickProxy decides which
 * panel shows and fills the error texts; pageStatus receives the retry button's click.
 */
package com.garrilix.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.common.BR;
import com.garrilix.common.R;
import com.garrilix.common.network.ClickProxy;
import com.garrilix.common.network.PageStatus;
import com.garrilix.common.network.Status;

public class LayoutDefaultPageBindingImpl extends LayoutDefaultPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout; slots 1 to 5 are the views looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loading, 1);
        sViewsWithIds.put(R.id.ll_error, 2);
        sViewsWithIds.put(R.id.tv_error_title, 3);
        sViewsWithIds.put(R.id.tv_error_desc, 4);
        sViewsWithIds.put(R.id.tv_retry, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutDefaultPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills six slots: the root at 0 plus one slot for each entry of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDefaultPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments follow the parent's parameter order, not slot order: llError comes from
        // slot 2 and llLoading from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a first full bind. With no clickProxy yet the status is null, so the page starts
        // GONE and retry has no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.callback sets pageStatus and BR.resource sets clickProxy. Any other id returns false,
        // which tells the caller that this layout has no such variable.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setPageStatus((PageStatus) variable);
        }
        else if (BR.resource == variableId) {
            setClickProxy((ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageStatus(@Nullable PageStatus PageStatus) {
        // The field is written before its bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mPageStatus = PageStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a status or message changed inside a ClickProxy after it was
        // set does not redraw; call setClickProxy again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and clearing them under one lock means a setter that runs during this
        // pass leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PageStatus pageStatus = mPageStatus;
        ClickProxy clickProxy = mClickProxy;

        // 0x6 is clickProxy (0x2) or a full refresh (0x4). The page shows only while loading or
        // after a failure; with no state, on success or with an empty result it is gone.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: status ERROR shows the root and llError and hides llLoading. A null
            // clickProxy, or any other status, hides the whole page.
            Status status = clickProxy != null ? clickProxy.getStatus() : null;
            boolean loading = status == Status.LOADING;
            boolean error = status == Status.ERROR;
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to the built-in
            // title; the description follows the same rule.
            String title = clickProxy != null && !TextUtils.isEmpty(clickProxy.msg) ? clickProxy.msg : "网络连接失败";
            String desc = clickProxy != null && !TextUtils.isEmpty(clickProxy.desc) ? clickProxy.desc : "请检查你的网络";
            this.mboundView0.setVisibility(loading || error ? View.VISIBLE : View.GONE);
            this.llLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
            this.llError.setVisibility(error ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tvErrorTitle, title);
            TextViewBindingAdapter.setText(this.tvErrorDesc, desc);
        }
        // 0x5 is pageStatus (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null pageStatus clears the listener. Otherwise the click calls onRetry on this
            // pass's pageStatus until a later setPageStatus replaces it.
            this.tvRetry.setOnClickListener(pageStatus == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageStatus.onRetry();
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageStatus
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
