/*
 * Builds the binding for layout_single_idiom_home. A static table maps each view id to a numbered
 * slot, mapBindings walks the inflated tree into a nine-slot array, and the constructor hands
 * slots 1 to 8 to the parent's fields while keeping slot 0 as the root row. The layout has no
 * variables or expressions. Its single dirty flag is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.garrilix.tool_cylkh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.tool_cylkh.R;

public class LayoutSingleIdiomHomeBindingImpl extends LayoutSingleIdiomHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot 0 is the root row; each of the four columns holds a pinyin view above a character
        // view, in slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinyin1, 1);
        sViewsWithIds.put(R.id.word1, 2);
        sViewsWithIds.put(R.id.pinyin2, 3);
        sViewsWithIds.put(R.id.word2, 4);
        sViewsWithIds.put(R.id.pinyin3, 5);
        sViewsWithIds.put(R.id.word3, 6);
        sViewsWithIds.put(R.id.pinyin4, 7);
        sViewsWithIds.put(R.id.word4, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutSingleIdiomHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: the root in slot 0 plus the eight ids in slots 1 to 8. It must
        // stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSingleIdiomHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, pinyin2 comes from bindings[3] and word2 from bindings[4]: each column's
        // pinyin view takes the odd slot and its character view the next even one.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root has no entry in sViewsWithIds and always lands in slot 0. Because it is cast to
        // LinearLayout, the layout's root must be one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view, so a later bind on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the layout's only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so a new binding reports pending work until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: the fragments and the banner adapter fill these views themselves.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
