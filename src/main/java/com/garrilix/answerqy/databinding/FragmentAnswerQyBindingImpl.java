/*
 * Binds the quiz page to an AnswerQYFragment for clicks and an AnswerQYViewModel for its displayed
 * state. setVm stores the view model and marks both dirty bits. On the next executeBindings, if a
 * lifecycle owner is set, the binding subscribes once per view model to its LiveData; each
 * observer later marks a bit and requests another pass. Every pass with a view model rewrites all
 * visibilities, texts and countdown digits, fetches the question picture only when bit 0x2 is set,
 * and reinstalls the click listeners. The flag word is shared by setters, observers and the pass,
 * and every write to it happens under the object's lock.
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

public class FragmentAnswerQyBindingImpl extends FragmentAnswerQyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression fill slots 28 to 41; slots 1 to 27 are tagged
        // views, and slot 0 is the root.
        sViewsWithIds.put(R.id.levelRv, 28);
        sViewsWithIds.put(R.id.idiomRv, 29);
        sViewsWithIds.put(R.id.keyRv, 30);
        sViewsWithIds.put(R.id.refreshLayout, 31);
        sViewsWithIds.put(R.id.loadFailLayout, 32);
        sViewsWithIds.put(R.id.partTimeProgressBar, 33);
        sViewsWithIds.put(R.id.txProgressBar, 34);
        sViewsWithIds.put(R.id.adPassNumTv, 35);
        sViewsWithIds.put(R.id.viewFlipperLay, 36);
        sViewsWithIds.put(R.id.viewFlipper, 37);
        sViewsWithIds.put(R.id.picQuestionSiv, 38);
        sViewsWithIds.put(R.id.IdiomMeaningTv, 39);
        sViewsWithIds.put(R.id.vBottomLine, 40);
        sViewsWithIds.put(R.id.flTranslucent, 41);
    }
    // views
    @NonNull
    private final android.widget.ImageView mBackIv;
    @NonNull
    private final android.widget.TextView mLivesTv;
    @NonNull
    private final android.widget.TextView mNextLiveTimeTv;
    @NonNull
    private final android.widget.TextView mSpeedUpTv;
    @NonNull
    private final android.widget.TextView mRuleTv;
    @NonNull
    private final android.widget.TextView mAdPassCdTv;
    @NonNull
    private final android.widget.TextView mFastPassNumTv;
    @NonNull
    private final android.widget.TextView mLotteryCdTv;
    @NonNull
    private final android.widget.TextView mTxTaskTv;
    /**
     * mCd0 to mCd6 each show the countdown array entry with the same index.
     */
    @NonNull
    private final android.widget.TextView mCd0;
    @NonNull
    private final android.widget.TextView mCd1;
    @NonNull
    private final android.widget.TextView mCd2;
    @NonNull
    private final android.widget.TextView mCd3;
    @NonNull
    private final android.widget.TextView mCd4;
    @NonNull
    private final android.widget.TextView mCd5;
    @NonNull
    private final android.widget.TextView mCd6;
    @NonNull
    private final android.widget.TextView mTxDesTv;
    @NonNull
    private final android.widget.LinearLayout mTxTipsLay;
    @NonNull
    private final android.widget.TextView mTxMoneyTv;
    @NonNull
    private final android.widget.TextView mTxOutTimeTv;
    @NonNull
    private final android.widget.FrameLayout mPartTimeLay;
    @NonNull
    private final android.widget.LinearLayout mAnswerLay;
    @NonNull
    private final android.widget.TextView mLoadAgainTv;

    public FragmentAnswerQyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: the root, 27 tagged views and 14 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerQyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last four base arguments come from tagged slots 7, 9, 11 and 5: these are the public
        // views that expressions also bind.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (unnamed.PullRefreshLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ViewFlipper) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.mBackIv = (android.widget.ImageView) bindings[1];
        this.mBackIv.setTag(null);
        this.mLivesTv = (android.widget.TextView) bindings[2];
        this.mLivesTv.setTag(null);
        this.mNextLiveTimeTv = (android.widget.TextView) bindings[3];
        this.mNextLiveTimeTv.setTag(null);
        this.mSpeedUpTv = (android.widget.TextView) bindings[4];
        this.mSpeedUpTv.setTag(null);
        this.mRuleTv = (android.widget.TextView) bindings[6];
        this.mRuleTv.setTag(null);
        this.mAdPassCdTv = (android.widget.TextView) bindings[8];
        this.mAdPassCdTv.setTag(null);
        this.mFastPassNumTv = (android.widget.TextView) bindings[10];
        this.mFastPassNumTv.setTag(null);
        this.mLotteryCdTv = (android.widget.TextView) bindings[12];
        this.mLotteryCdTv.setTag(null);
        this.mTxTaskTv = (android.widget.TextView) bindings[13];
        this.mTxTaskTv.setTag(null);
        this.mCd0 = (android.widget.TextView) bindings[14];
        this.mCd0.setTag(null);
        this.mCd1 = (android.widget.TextView) bindings[15];
        this.mCd1.setTag(null);
        this.mCd2 = (android.widget.TextView) bindings[16];
        this.mCd2.setTag(null);
        this.mCd3 = (android.widget.TextView) bindings[17];
        this.mCd3.setTag(null);
        this.mCd4 = (android.widget.TextView) bindings[18];
        this.mCd4.setTag(null);
        this.mCd5 = (android.widget.TextView) bindings[19];
        this.mCd5.setTag(null);
        this.mCd6 = (android.widget.TextView) bindings[20];
        this.mCd6.setTag(null);
        this.mTxDesTv = (android.widget.TextView) bindings[21];
        this.mTxDesTv.setTag(null);
        this.mTxTipsLay = (android.widget.LinearLayout) bindings[22];
        this.mTxTipsLay.setTag(null);
        this.mTxMoneyTv = (android.widget.TextView) bindings[23];
        this.mTxMoneyTv.setTag(null);
        this.mTxOutTimeTv = (android.widget.TextView) bindings[24];
        this.mTxOutTimeTv.setTag(null);
        this.mPartTimeLay = (android.widget.FrameLayout) bindings[25];
        this.mPartTimeLay.setTag(null);
        this.mAnswerLay = (android.widget.LinearLayout) bindings[26];
        this.mAnswerLay.setTag(null);
        this.mLoadAgainTv = (android.widget.TextView) bindings[27];
        this.mLoadAgainTv.setTag(null);
        setRootTag(root);
        // Marks both bits so that, once a view model is present, the first pass loads the picture
        // as well as the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x3L;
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
        // Only BR.click and BR.vm are accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.click == variableId) {
            setClick((com.garrilix.answerqy.ui.fragment.AnswerQYFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.garrilix.answerqy.viewmodel.AnswerQYViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.garrilix.answerqy.ui.fragment.AnswerQYFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only bit 0x1, so a new handler reinstalls the listeners without fetching the
            // picture again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.garrilix.answerqy.viewmodel.AnswerQYViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets both bits because a new view model may carry a different picture URL; for
            // example, from a clean state 0x0 becomes 0x3, and the next pass takes the picture
            // branch as well as the text block.
            mDirtyFlags |= 0x3L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the count is 0), so there is never a field
        // change to report; LiveData updates arrive through rebind instead.
        return false;
    }

    /**
     * The view model whose LiveData this binding has already subscribed to; comparing against it
     * keeps successive passes from observing the same view model twice.
     */
    private com.garrilix.answerqy.viewmodel.AnswerQYViewModel mObservedVm;

    private static void visible(View view, boolean shown) {
        // Uses GONE rather than INVISIBLE, so hidden sections give up their layout space.
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a bit set by an observer during
            // this pass survives in mDirtyFlags and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.answerqy.ui.fragment.AnswerQYFragment click = mClick;
        com.garrilix.answerqy.viewmodel.AnswerQYViewModel vm = mVm;
        // The view model's LiveData rebind this binding once a lifecycle owner is set.
        if (vm != null && vm != mObservedVm && getLifecycleOwner() != null) {
            // Recorded only when a lifecycle owner exists; without one, this block is retried on
            // every pass until setLifecycleOwner has been called.
            mObservedVm = vm;
            // The unchecked cast lets one Observer<Object> serve LiveData of different value
            // types; each of these sources sets bit 0x1 when it emits.
            for (androidx.lifecycle.LiveData<?> data : new androidx.lifecycle.LiveData<?>[] {
                    vm.getPartTimeShow(), vm.getAnswerViewShow(), vm.getLiveCountingShow(), vm.getSpeedUpShow(),
                    vm.getTxTipsShow(), vm.getFastPassShow(), vm.getAdPassCdText(), vm.getLotteryCdText(),
                    vm.getNextLiveTimeText(), vm.getTxMoneyText(), vm.getTxOutTimeText(), vm.getLivesText(),
                    vm.getTxDesText(), vm.getFastPassNumText(), vm.getCountdownTime()}) {
                ((androidx.lifecycle.LiveData<Object>) data).observe(getLifecycleOwner(), rebind(0x1L));
            }
            // vm.topicPicUrl: flag 0x2, so that only its change fetches the picture again.
            vm.getTopicPicUrl().observe(getLifecycleOwner(), rebind(0x2L));
        }
        // A picture change or a new view model sets 0x2. A text-only change, such as livesText,
        // sets just 0x1; since 0x1 & 0x2 is 0, the URL is not reloaded. When the branch runs, the
        // old picture is cleared before the URL is passed on.
        if (vm != null && (dirtyFlags & 0x2L) != 0) {
            this.picQuestionSiv.setImageDrawable(null);
            unnamed.ImageLoader.INSTANCE.load(getRoot().getContext(), vm.getTopicPicUrl().getValue(), this.picQuestionSiv);
        }
        // This block ignores the flags: every pass with a view model rewrites all visibilities and
        // texts from the LiveData's current values.
        if (vm != null) {
            // Boolean.TRUE.equals treats a null or unset value as false, so each section stays
            // hidden until its LiveData first holds true.
            visible(this.mPartTimeLay, Boolean.TRUE.equals(vm.getPartTimeShow().getValue()));
            visible(this.mAnswerLay, Boolean.TRUE.equals(vm.getAnswerViewShow().getValue()));
            visible(this.mNextLiveTimeTv, Boolean.TRUE.equals(vm.getLiveCountingShow().getValue()));
            visible(this.mSpeedUpTv, Boolean.TRUE.equals(vm.getSpeedUpShow().getValue()));
            visible(this.mTxTipsLay, Boolean.TRUE.equals(vm.getTxTipsShow().getValue()));
            visible(this.fastPassView, Boolean.TRUE.equals(vm.getFastPassShow().getValue()));
            this.mAdPassCdTv.setText(vm.getAdPassCdText().getValue());
            this.mLotteryCdTv.setText(vm.getLotteryCdText().getValue());
            this.mNextLiveTimeTv.setText(vm.getNextLiveTimeText().getValue());
            this.mTxMoneyTv.setText(vm.getTxMoneyText().getValue());
            this.mTxOutTimeTv.setText(vm.getTxOutTimeText().getValue());
            // A fixed prefix and a space are placed before the lives value; for example, "3" shows
            // as the prefix, a space and 3.
            this.mLivesTv.setText("能量 " + vm.getLivesText().getValue());
            this.mTxDesTv.setText(vm.getTxDesText().getValue());
            this.mFastPassNumTv.setText(vm.getFastPassNumText().getValue());
            // When set, the countdown array must hold at least seven entries, one per mCd view; a
            // null array clears all seven texts.
            String[] countdown = vm.getCountdownTime().getValue();
            this.mCd0.setText(countdown == null ? null : countdown[0]);
            this.mCd1.setText(countdown == null ? null : countdown[1]);
            this.mCd2.setText(countdown == null ? null : countdown[2]);
            this.mCd3.setText(countdown == null ? null : countdown[3]);
            this.mCd4.setText(countdown == null ? null : countdown[4]);
            this.mCd5.setText(countdown == null ? null : countdown[5]);
            this.mCd6.setText(countdown == null ? null : countdown[6]);
        }
        // Listeners are reinstalled on every pass and capture the handler read at its start; with
        // a null handler, each of the eight views loses its listener.
        this.mBackIv.setOnClickListener(click == null ? null : v -> click.onBackPressed());
        this.answerSignIv.setOnClickListener(click == null ? null : v -> click.showSignDialogClick());
        this.mRuleTv.setOnClickListener(click == null ? null : v -> click.onClickRule());
        this.adPassBtn.setOnClickListener(click == null ? null : v -> click.onClickAdPass());
        this.fastPassView.setOnClickListener(click == null ? null : v -> click.clickFastPass());
        this.lotteryBtn.setOnClickListener(click == null ? null : v -> click.onClickLottery());
        this.mTxTaskTv.setOnClickListener(click == null ? null : v -> click.onClickTxTask());
        this.mLoadAgainTv.setOnClickListener(click == null ? null : v -> click.onClickLoadAgain());
    }
    /** Marks [flag] dirty and rebinds. */
    private androidx.lifecycle.Observer<Object> rebind(long flag) {
        // Each call returns a new observer tied to one flag. It ignores the emitted value because
        // executeBindings reads current values from the view model itself.
        return value -> {
            synchronized (this) {
                // OR keeps bits that other observers or setters have set and no pass has consumed
                // yet.
                mDirtyFlags |= flag;
            }
            // requestRebind schedules the pass instead of running it inline, so several emissions
            // before it runs merge into one pass with their bits combined.
            requestRebind();
        };
    }
    // dirty flags: 0x1 rebinds all expressions but the picture, 0x2 the picture (vm.topicPicUrl)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
