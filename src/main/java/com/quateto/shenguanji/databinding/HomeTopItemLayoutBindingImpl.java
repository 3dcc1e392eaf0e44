/*
 * Builds the home top row binding and turns its ClickProxy into click listeners. mapBindings fills
 * a 27-slot array: slot 0 is the root LinearLayout, slots 1 to 3 are three views kept privately
 * for clicks, and slots 4 to 26 are the id'd views handed to the base class. Three dirty bits
 * share one lock: 0x1 for holder, 0x2 for clickProxy and 0x4 for a full refresh. Each setter ORs
 * in its bit before requesting a rebind. executeBindings snapshots and clears the bits, then
 * rebuilds all five listeners when 0x2 or 0x4 was set.
 */
package com.quateto.shenguanji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.common.widget.StrokeTextView;
import com.quateto.home.binder.HomeMainViewBinder;
import com.quateto.home.widget.HomeProgressBar;
import com.quateto.shenguanji.R;

public class HomeTopItemLayoutBindingImpl extends HomeTopItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id'd views start at slot 4 because slots 1 to 3 hold the three click views, which have
        // no entry here. Each slot must match a cast in the private constructor.
        sViewsWithIds.put(R.id.answerImg, 4);
        sViewsWithIds.put(R.id.baiyuanLay, 5);
        sViewsWithIds.put(R.id.byhdAnim, 6);
        sViewsWithIds.put(R.id.chengyuTap, 7);
        sViewsWithIds.put(R.id.dwText, 8);
        sViewsWithIds.put(R.id.energyText, 9);
        sViewsWithIds.put(R.id.flTranslucent, 10);
        sViewsWithIds.put(R.id.fllottie, 11);
        sViewsWithIds.put(R.id.flowRecycler, 12);
        sViewsWithIds.put(R.id.flyTargetImg, 13);
        sViewsWithIds.put(R.id.goldText, 14);
        sViewsWithIds.put(R.id.highText, 15);
        sViewsWithIds.put(R.id.ketixianText, 16);
        sViewsWithIds.put(R.id.ketixianText2, 17);
        sViewsWithIds.put(R.id.livesText, 18);
        sViewsWithIds.put(R.id.lunBoRecycler, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.progressText, 21);
        sViewsWithIds.put(R.id.signAnim, 22);
        sViewsWithIds.put(R.id.signLay, 23);
        sViewsWithIds.put(R.id.signTv, 24);
        sViewsWithIds.put(R.id.topGroup, 25);
        sViewsWithIds.put(R.id.withdrawTipsTv, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public HomeTopItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is root slot 0, plus three click views, plus twenty-three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HomeTopItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[5]
            , (LottieAnimationView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (StrokeTextView) bindings[18]
            , (RecyclerView) bindings[19]
            , (HomeProgressBar) bindings[20]
            , (TextView) bindings[21]
            , (LottieAnimationView) bindings[22]
            , (FrameLayout) bindings[23]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[26]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags on the root and the three click views are cleared once mapBindings has found
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only bit 0x4, which passes the 0x6 test in executeBindings
                // and so rebuilds every listener.
                mDirtyFlags = 0x4L;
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
        // The app's BR table names none of this layout's variables, so none is set by id.
        return false;
    }

    @Override
    public void setHolder(@Nullable HomeMainViewBinder holder) {
        // Bit 0x1 falls outside the 0x6 test, so changing only the holder rebuilds no listener.
        this.mHolder = holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bits from several setters accumulate until executeBindings clears them in one pass.
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable HomeMainViewBinder.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            // Example: with a full refresh still pending (0x4), this makes the word 0x6. Since 0x6
            // & 0x6 is non-zero, the next pass builds the listeners with this proxy.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // A final local lets each listener call the proxy present at this pass, even if
        // mClickProxy changes before the next rebind.
        final HomeMainViewBinder.ClickProxy clickProxy = mClickProxy;
        // A new clickProxy (0x2) or a full refresh (0x4) sets the clicks that call it.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null proxy, the listener is removed rather than built.
            this.mboundView1.setOnClickListener(clickProxy == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickProxy.addEnergy();
                }
            });
            // mboundView2 and mboundView3 have no public field, so these listeners are their only
            // wiring in the binding.
            this.mboundView2.setOnClickListener(clickProxy == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickProxy.withdrawPacket();
                }
            });
            this.mboundView3.setOnClickListener(clickProxy == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickProxy.gotoMrtx();
                }
            });
            // baiyuanLay and fllottie are public base-class fields, so a rebind replaces any
            // listener other code has set on them.
            this.baiyuanLay.setOnClickListener(clickProxy == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickProxy.gotoByhb();
                }
            });
            this.fllottie.setOnClickListener(clickProxy == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickProxy.gotoAnswerCash();
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
