/*
 * Binds the logout tip dialog layout, which has no variables. Views are mapped into fields once,
 * and the single flag 0x1, set by the constructor's invalidateAll, makes the next executeBindings
 * pass apply a fixed size binding to ivClose.
 */
package com.quateto.shenguanji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLogoutTipBindingImpl extends DialogLogoutTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 2 to 7, with slot 0 as the root and slot 1 as the close
        // image, which gives the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quateto.shenguanji.R.id.close_iv, 2);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.top_iv, 3);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.tip_tv, 4);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.center, 5);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.cancel, 6);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.ensure, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogLogoutTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLogoutTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing in this layout is observed, so onFieldChange has no
        // field to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (androidx.legacy.widget.Space) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, so once executeBindings clears it, nothing sets it again
                // until invalidateAll is called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps an invalidateAll that arrives
        // mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The three numbers are passed unchanged to ScreenAdapter.setSizeBinding for ivClose,
            // and this happens only on passes where 0x1 was set.
            unnamed.ScreenAdapter.setSizeBinding(this.ivClose, 300, 227, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
