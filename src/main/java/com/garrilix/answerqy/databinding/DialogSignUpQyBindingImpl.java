/*
 * Binds the sign-up dialog layout to a SignUpQYDialog.ClickHandler, so that three tagged views
 * call onClose, onSignUp and onOpenWeb when clicked. setClick and setVariable store the handler,
 * set the single dirty bit and schedule a rebind. executeBindings then clears the bit and installs
 * the listeners, so hasPendingBindings is true only between those two steps. The prize views and
 * the ViewFlipper are only located by id and have no expressions.
 */
package com.garrilix.answerqy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answerqy.BR;
import com.garrilix.answerqy.R;

public class DialogSignUpQyBindingImpl extends DialogSignUpQyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression go to array slots 4 to 6; slots 1 to 3 are the
        // views found by their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPrize, 4);
        sViewsWithIds.put(R.id.tvPrizeTips, 5);
        sViewsWithIds.put(R.id.vfWithdrawInfo, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogSignUpQyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills a seven-element array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSignUpQyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ViewFlipper) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the binding tag once the view is held in its field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first pass installs listeners even if setClick is never
        // called; with a null handler, all three views are left without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only BR.click is accepted; any other id returns false and changes nothing, and a value
        // of another type fails the cast.
        if (BR.click == variableId) {
            setClick((com.garrilix.answerqy.ui.dialog.SignUpQYDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.garrilix.answerqy.ui.dialog.SignUpQYDialog.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.garrilix.answerqy.ui.dialog.SignUpQYDialog.ClickHandler click = mClick;
        // Each lambda calls the handler captured at bind time, so a later setClick takes effect
        // only after the scheduled rebind replaces the listeners.
        this.mboundView1.setOnClickListener(click == null ? null : v -> click.onClose());
        this.mboundView2.setOnClickListener(click == null ? null : v -> click.onSignUp());
        this.mboundView3.setOnClickListener(click == null ? null : v -> click.onOpenWeb());
    }
    // dirty flag: every change rebinds all expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
