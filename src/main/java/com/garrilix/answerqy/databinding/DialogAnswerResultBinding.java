/*
 * Binds the dialog_answer_result layout. It holds the seven views taken from the layout and the
 * bindable type and click handler, and offers static inflate and bind entry points that go through
 * DataBindingUtil's default component.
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
 * Binding for dialog_answer_result: the challenge result: the prize with its withdraw button (types 0, 2) or the questions answered with the chances left (other types).
 */
public abstract class DialogAnswerResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCash;

  @NonNull
  public final android.widget.TextView tvCountDown;

  @NonNull
  public final com.garrilix.common.widget.StrokeTextView btnWithdraw;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.TextView tvSurplus;

  @NonNull
  public final android.widget.TextView tvBack;

  /**
   * The getters read these protected fields, and the setters below are left to the concrete
   * binding class.
   */
  @Bindable
  protected int mType;

  @Bindable
  protected com.garrilix.answerqy.ui.dialog.AnswerResultDialog.ClickHandler mClick;

  /**
   * Each view argument is stored as-is in a final field, so these references stay fixed for the
   * binding's life.
   */
  protected DialogAnswerResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCash, android.widget.TextView tvCountDown, com.garrilix.common.widget.StrokeTextView btnWithdraw, android.widget.TextView tvTitle, android.widget.TextView tvMsg, android.widget.TextView tvSurplus, android.widget.TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCash = tvCash;
    this.tvCountDown = tvCountDown;
    this.btnWithdraw = btnWithdraw;
    this.tvTitle = tvTitle;
    this.tvMsg = tvMsg;
    this.tvSurplus = tvSurplus;
    this.tvBack = tvBack;
  }

  /**
   * The concrete binding class decides how a new value reaches the views.
   */
  public abstract void setType(@Nullable int type);

  @Nullable
  public int getType() {
    return mType;
  }

  public abstract void setClick(@Nullable com.garrilix.answerqy.ui.dialog.AnswerResultDialog.ClickHandler click);

  @Nullable
  public com.garrilix.answerqy.ui.dialog.AnswerResultDialog.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates dialog_answer_result and binds it with the default component. With
    // attachToRoot false, the root view is not added to root.
    return ViewDataBinding.<DialogAnswerResultBinding>inflateInternal(inflater, R.layout.dialog_answer_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static DialogAnswerResultBinding bind(@NonNull View view) {
    // Binding goes through the mapper chain by layout id, so the view must carry the
    // "layout/dialog_answer_result_0" tag or the quiz module's mapper throws.
    return (DialogAnswerResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_answer_result);
  }
}
