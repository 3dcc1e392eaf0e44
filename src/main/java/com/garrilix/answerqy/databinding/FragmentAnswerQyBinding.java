/*
 * Declares the quiz page's views and its two variables: the AnswerQYFragment that receives clicks
 * and the AnswerQYViewModel whose values feed the texts, visibility and question picture. A
 * subclass implements setClick and setVm and does the actual wiring. This class keeps the view
 * references, the getters, and the static inflate and bind factories, all of which go through the
 * default DataBindingComponent.
 */
package com.garrilix.answerqy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answerqy.R;

/**
 * Binding for fragment_answer_qy: the quiz page: header, challenge countdown, levels, withdraw ticker and tip, the idiom grid with its keys, the pass buttons and the load-failure layout.
 */
public abstract class FragmentAnswerQyBinding extends ViewDataBinding {
  /**
   * Public view fields are set once in the constructor and never reassigned. They cover the views
   * callers touch directly, such as the three RecyclerViews, the refresh layout and the pass
   * buttons; views used only by binding expressions stay private in the subclass.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView levelRv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView idiomRv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView keyRv;

  @NonNull
  public final unnamed.PullRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.LinearLayout loadFailLayout;

  @NonNull
  public final android.widget.ProgressBar partTimeProgressBar;

  @NonNull
  public final android.widget.ProgressBar txProgressBar;

  @NonNull
  public final android.widget.TextView adPassNumTv;

  @NonNull
  public final android.widget.FrameLayout viewFlipperLay;

  @NonNull
  public final android.widget.ViewFlipper viewFlipper;

  @NonNull
  public final android.widget.ImageView picQuestionSiv;

  @NonNull
  public final android.widget.TextView IdiomMeaningTv;

  @NonNull
  public final android.view.View vBottomLine;

  @NonNull
  public final android.view.View flTranslucent;

  @NonNull
  public final android.widget.LinearLayout adPassBtn;

  @NonNull
  public final android.widget.LinearLayout fastPassView;

  @NonNull
  public final android.widget.LinearLayout lotteryBtn;

  @NonNull
  public final android.widget.ImageView answerSignIv;

  /**
   * Handler for the page's click listeners; the subclass calls methods such as onBackPressed and
   * onClickAdPass on it.
   */
  @Bindable
  protected com.garrilix.answerqy.ui.fragment.AnswerQYFragment mClick;

  /**
   * Source of the LiveData the subclass observes; it is null until setVm is called, and while it
   * is null none of the view-model-driven views are updated.
   */
  @Bindable
  protected com.garrilix.answerqy.viewmodel.AnswerQYViewModel mVm;

  /**
   * Takes eighteen views already located in the layout, in a fixed order that the subclass must
   * match argument by argument.
   */
  protected FragmentAnswerQyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView levelRv, androidx.recyclerview.widget.RecyclerView idiomRv, androidx.recyclerview.widget.RecyclerView keyRv, unnamed.PullRefreshLayout refreshLayout, android.widget.LinearLayout loadFailLayout, android.widget.ProgressBar partTimeProgressBar, android.widget.ProgressBar txProgressBar, android.widget.TextView adPassNumTv, android.widget.FrameLayout viewFlipperLay, android.widget.ViewFlipper viewFlipper, android.widget.ImageView picQuestionSiv, android.widget.TextView IdiomMeaningTv, android.view.View vBottomLine, android.view.View flTranslucent, android.widget.LinearLayout adPassBtn, android.widget.LinearLayout fastPassView, android.widget.LinearLayout lotteryBtn, android.widget.ImageView answerSignIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelRv = levelRv;
    this.idiomRv = idiomRv;
    this.keyRv = keyRv;
    this.refreshLayout = refreshLayout;
    this.loadFailLayout = loadFailLayout;
    this.partTimeProgressBar = partTimeProgressBar;
    this.txProgressBar = txProgressBar;
    this.adPassNumTv = adPassNumTv;
    this.viewFlipperLay = viewFlipperLay;
    this.viewFlipper = viewFlipper;
    this.picQuestionSiv = picQuestionSiv;
    this.IdiomMeaningTv = IdiomMeaningTv;
    this.vBottomLine = vBottomLine;
    this.flTranslucent = flTranslucent;
    this.adPassBtn = adPassBtn;
    this.fastPassView = fastPassView;
    this.lotteryBtn = lotteryBtn;
    this.answerSignIv = answerSignIv;
  }

  public abstract void setClick(@Nullable com.garrilix.answerqy.ui.fragment.AnswerQYFragment click);

  @Nullable
  public com.garrilix.answerqy.ui.fragment.AnswerQYFragment getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.garrilix.answerqy.viewmodel.AnswerQYViewModel vm);

  @Nullable
  public com.garrilix.answerqy.viewmodel.AnswerQYViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAnswerQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_answer_qy and returns its binding; with attachToRoot false, the root is
    // not added to the given parent.
    return ViewDataBinding.<FragmentAnswerQyBinding>inflateInternal(inflater, R.layout.fragment_answer_qy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnswerQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAnswerQyBinding bind(@NonNull View view) {
    // The view must be the root of fragment_answer_qy.
    return (FragmentAnswerQyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_answer_qy);
  }
}
