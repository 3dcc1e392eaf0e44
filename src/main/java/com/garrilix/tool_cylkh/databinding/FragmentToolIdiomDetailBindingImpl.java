/*
 * Concrete binding for fragment_tool_idiom_detail that only locates views and relays work to its
 * one include. mapBindings fills nineteen slots from the static tables, and the private
 * constructor hands them to the base class in parameter order, keeps the root ConstraintLayout
 * privately, clears binding tags and invalidates. With no variables to push, executeBindings just
 * clears the dirty bits and lets the single-idiom dictionary include run its own bindings.
 */
package com.garrilix.tool_cylkh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.tool_cylkh.BR;
import com.garrilix.tool_cylkh.R;

public class FragmentToolIdiomDetailBindingImpl extends FragmentToolIdiomDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the ShapeConstraintLayout that holds the include, slot 2 the
        // include's binding, and 3 to 18 the views with ids. The srl id lands in slot 5, which
        // becomes the contentScroll field.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_single_idiom_dictionay"},
            new int[] {2},
            new int[] {R.layout.layout_single_idiom_dictionay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.srl, 5);
        sViewsWithIds.put(R.id.tv_pronounce_title, 6);
        sViewsWithIds.put(R.id.tv_pinyin, 7);
        sViewsWithIds.put(R.id.tv_statement_title, 8);
        sViewsWithIds.put(R.id.tv_statement_content, 9);
        sViewsWithIds.put(R.id.tv_synonym_title, 10);
        sViewsWithIds.put(R.id.tv_synonym_content, 11);
        sViewsWithIds.put(R.id.gp_synonym, 12);
        sViewsWithIds.put(R.id.tv_antonym_title, 13);
        sViewsWithIds.put(R.id.tv_antonym_content, 14);
        sViewsWithIds.put(R.id.gp_antonym, 15);
        sViewsWithIds.put(R.id.iv_bg_no_data, 16);
        sViewsWithIds.put(R.id.tv_no_data, 17);
        sViewsWithIds.put(R.id.gp_no_data, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentToolIdiomDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentToolIdiomDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter at that position; for example,
        // slot 15 becomes gpAntonym and slot 12 becomes gpSynonym, even though the parameters list
        // them in the opposite order.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.garrilix.tool_cylkh.databinding.LayoutSingleIdiomDictionayBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.singleIdiomDictionary);
        // The root ConstraintLayout has no field in the base class, so this subclass holds it, and
        // its binding tag is cleared just like rootLayout's.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all marker from the flag mapping; it keeps
                // hasPendingBindings true until the next executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        singleIdiomDictionary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to report pending bindings here.
        if (singleIdiomDictionary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include shares this binding's lifecycle owner.
        singleIdiomDictionary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleIdiomDictionary((com.garrilix.tool_cylkh.databinding.LayoutSingleIdiomDictionayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleIdiomDictionary(com.garrilix.tool_cylkh.databinding.LayoutSingleIdiomDictionayBinding SingleIdiomDictionary, int fieldId) {
        // A BR._all change of the include sets bit 0x1 and returns true so the base class
        // schedules a rebind; other field ids return false.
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
        synchronized(this) {
            // Nothing here reads the flags, so they are simply cleared; the only visible work is
            // the include's executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(singleIdiomDictionary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleIdiomDictionary
        flag 1 (0x2L): null
    flag mapping end*/
}
