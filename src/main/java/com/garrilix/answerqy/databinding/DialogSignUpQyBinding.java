/*
 * Declares the three id-referenced views and the click-handler variable for the sign-up dialog
 * layout, and leaves setClick to a concrete subclass. inflate creates the views from
 * dialog_sign_up_qy and bind wraps an already inflated root; both use the default
 * DataBindingComponent.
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
 * Binding for dialog_sign_up_qy: the 1000-yuan challenge sign-up: the prize, the withdraw roll and the sign-up button.
 */
public abstract class DialogSignUpQyBinding extends ViewDataBinding {
  /**
   * Final and filled once by the constructor, so code that drives the withdraw roll can hold this
   * reference for the binding's lifetime.
   */
  @NonNull
  public final android.widget.ViewFlipper vfWithdrawInfo;

  @NonNull
  public final android.widget.TextView tvPrize;

  @NonNull
  public final android.widget.TextView tvPrizeTips;

  @Bindable
  protected com.garrilix.answerqy.ui.dialog.SignUpQYDialog.ClickHandler mClick;

  /**
   * The three views are stored as given; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected DialogSignUpQyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ViewFlipper vfWithdrawInfo, android.widget.TextView tvPrize, android.widget.TextView tvPrizeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vfWithdrawInfo = vfWithdrawInfo;
    this.tvPrize = tvPrize;
    this.tvPrizeTips = tvPrizeTips;
  }

  public abstract void setClick(@Nullable com.garrilix.answerqy.ui.dialog.SignUpQYDialog.ClickHandler click);

  @Nullable
  public com.garrilix.answerqy.ui.dialog.SignUpQYDialog.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static DialogSignUpQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSignUpQyBinding>inflateInternal(inflater, R.layout.dialog_sign_up_qy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignUpQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSignUpQyBinding bind(@NonNull View view) {
    // The view must be the root of dialog_sign_up_qy; the base bind result is cast to this type.
    return (DialogSignUpQyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sign_up_qy);
  }
}
