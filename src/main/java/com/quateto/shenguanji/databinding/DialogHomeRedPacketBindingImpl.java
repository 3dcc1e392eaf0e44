/*
 * Binds the home red-packet dialog layout by mapping its inflated view tree into fields, keeping
 * four variables (showMoney, viewModel, eventHandler, pageData) and pushing them into the views.
 * Each of the four setters stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The page status and click proxy are handed to the included default-page binding, showMoney
 * drives two views' visibility, and clicks on two image views are routed by id to the event
 * handler.
 */
package com.quateto.shenguanji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ClickListener;

public class DialogHomeRedPacketBindingImpl extends DialogHomeRedPacketBinding implements ClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots are used; the view in slot 0 contains the included
        // layout_default_page, whose binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"layout_default_page"}
            , new int[] {5}
            , new int[] {com.quateto.shenguanji.R.layout.layout_default_page});
        // Views found by id fill slots 6 to 19, while slots 0 to 4 are read directly by the
        // constructor, so the highest index stays below the 20 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quateto.shenguanji.R.id.iv_bg, 6);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.iv_app_logo, 7);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.tv_money, 8);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.v_line_one, 9);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.stv_description, 10);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.cl_open_btn, 11);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.v_line_two, 12);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.v_line_three, 13);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.lav_finger_guide, 14);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.scl_bottom, 15);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.tv_withdraw_tip, 16);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.pb_red_bottom, 17);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.tv_pb_num, 18);
        sViewsWithIds.put(com.quateto.shenguanji.R.id.iv_red_pocket, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivOpen;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogHomeRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor casts element by element; its size must cover every index used in sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogHomeRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ProgressBar) bindings[17]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.garrilix.common.widget.StrokeTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.ivCloseBtn.setTag(null);
        setContainedBinding(this.layoutDefaultPage);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClose = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivClose.setTag(null);
        this.ivOpen = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivOpen.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.ClickListener(this, 2);
        mCallback1 = new unnamed.ClickListener(this, 1);
        // The listeners are created before invalidateAll, so the first pass, which sees flag 0x20,
        // has non-null callbacks to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the all-ones starting value, and 0x20 matches every mask
                // in executeBindings (0x22, 0x30, 0x24, 0x20), so the next pass updates every
                // bound view once.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, because its values are only pushed through
        // executeBindingsOn at the end of this binding's pass.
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
        // Pending work in the include counts as pending here, so a caller waiting on this binding
        // also waits for the default page.
        if (layoutDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each id here must match the one its setter passes to notifyPropertyChanged, for
            // example 22 for showMoney and 3 for eventHandler; a value of the wrong type fails at
            // the cast.
            if (22 == variableId) {
                setShowMoney((java.lang.Boolean) variable);
            }
            else if (1 == variableId) {
                setViewModel((com.garrilix.common.network.PageStatus) variable);
            }
            else if (3 == variableId) {
                setEventHandler((com.quateto.home.dialog.HomeRedPacketDialog.AdClickHandler) variable);
            }
            else if (21 == variableId) {
                setPageData((com.garrilix.common.network.ClickProxy) variable);
            }
            else {
                // Unknown ids leave every field untouched and report false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.quateto.home.dialog.HomeRedPacketDialog.AdClickHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // The handler is read from mEventHandler at click time in _internalCallbackOnClick, so
            // a handler set here applies to the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setShowMoney(@Nullable java.lang.Boolean ShowMoney) {
        this.mShowMoney = ShowMoney;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.common.network.PageStatus ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPageData(@Nullable com.garrilix.common.network.ClickProxy PageData) {
        this.mPageData = PageData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included binding too, so both bindings share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included default-page binding, which is the only observed field
        // (the constructor passes a localFieldCount of 1); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDefaultPage((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDefaultPage(com.garrilix.common.databinding.LayoutDefaultPageBinding LayoutDefaultPage, int fieldId) {
        // Only field id 0 from the include sets flag 0x1 and returns true; every other field id
        // returns false.
        if (fieldId == 0) {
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
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showMoney = mShowMoney;
        com.garrilix.common.network.PageStatus viewModel = mViewModel;
        boolean showMoneyBooleanValue = false;
        com.garrilix.common.network.ClickProxy pageData = mPageData;

        // Example: after setShowMoney(null), only 0x2 is set; 0x2 & 0x22 is nonzero, so the
        // boolean becomes false, while the 0x30 and 0x24 branches are skipped.
        if ((dirtyFlags & 0x22L) != 0) {
                // read showMoney == null ? false : showMoney
                showMoneyBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(showMoney);
        }
        // Page data goes to the include only when pageData (0x10) changed or on a full pass
        // (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

                this.layoutDefaultPage.setClickProxy(pageData);
        }
        // The same pattern applies to viewModel, whose bit is 0x4.
        if ((dirtyFlags & 0x24L) != 0) {

                this.layoutDefaultPage.setPageStatus(viewModel);
        }
        // Listeners are attached only on a full pass, because both callbacks are final and never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

                this.ivCloseBtn.setOnClickListener(mCallback2);
            this.ivClose.setOnClickListener(mCallback1);
        }
        // Both views take the same unboxed value computed above, so they are always shown or
        // hidden together.
        if ((dirtyFlags & 0x22L) != 0) {

                unnamed.ViewVisibilityAdapter.setVisible(this.ivOpen, showMoneyBooleanValue);
            unnamed.ViewVisibilityAdapter.setVisible(this.tvOpen, showMoneyBooleanValue);
        }
        // This runs the include's own pending bindings after its page status and click proxy have
        // been set above.
        executeBindingsOn(layoutDefaultPage);
    }
    // callback listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback1 on ivClose and calls onWatchAdClick; sourceId 2 comes
        // from mCallback2 on ivCloseBtn and calls onCloseClick.
        if (sourceId == 1) {
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        com.quateto.home.dialog.HomeRedPacketDialog.AdClickHandler eventHandler = mEventHandler;

        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {

                eventHandler.onWatchAdClick();
        }
        }
        else if (sourceId == 2) {
            // eventHandler != null
            boolean eventHandlerJavaLangObjectNull = false;
            // The field is read into a local once, so the null check and the call see the same
            // handler; with no handler set, the click does nothing.
            com.quateto.home.dialog.HomeRedPacketDialog.AdClickHandler eventHandler = mEventHandler;

            eventHandlerJavaLangObjectNull = (eventHandler) != (null);
            if (eventHandlerJavaLangObjectNull) {

                eventHandler.onCloseClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDefaultPage
        flag 1 (0x2L): showMoney
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): eventHandler
        flag 4 (0x10L): pageData
        flag 5 (0x20L): null
    flag mapping end*/
}
