/*
 * Keeps the setup dialog's music label and three click targets in step with a handler and a
 * boolean. Each setter stores its value, sets the single dirty bit under the object's lock,
 * notifies listeners and schedules a rebind. executeBindings clears the bit, writes the music
 * label from the flag, and points close, music toggle and rules at the handler.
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

public class DialogSetupBindingImpl extends DialogSetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root and all three bound views are found by binding tags, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root at 0, the image at 1 and the two labels at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        if (BR.handler == variableId) {
            setHandler((com.garrilix.answerqy.ui.dialog.SetupDialog.SetupClickHandler) variable);
        }
        else if (BR.musicOn == variableId) {
            // The cast unboxes, so the value for BR.musicOn must be a Boolean.
            setMusicOn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.garrilix.answerqy.ui.dialog.SetupDialog.SetupClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setMusicOn(@Nullable boolean MusicOn) {
        this.mMusicOn = MusicOn;
        synchronized(this) {
            // Both setters use the same bit, so setting the flag and the handler before a frame
            // costs one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.musicOn);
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
        com.garrilix.answerqy.ui.dialog.SetupDialog.SetupClickHandler handler = mHandler;
        // True picks the on label and false the off one; for example, after setMusicOn(false) the
        // off label appears on the next pass.
        this.mboundView2.setText(mMusicOn ? "背景音乐：开" : "背景音乐：关");
        // With no handler each listener is cleared. The lambdas capture this pass's handler, so a
        // new handler applies only after the next pass.
        this.mboundView1.setOnClickListener(handler == null ? null : v -> handler.onCloseClick());
        this.mboundView2.setOnClickListener(handler == null ? null : v -> handler.onMusicToggleClick());
        this.mboundView3.setOnClickListener(handler == null ? null : v -> handler.onRulesClick());
    }
    // dirty flag: every change rebinds all expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
