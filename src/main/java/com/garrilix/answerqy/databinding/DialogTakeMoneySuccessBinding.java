/*
 * Declares the view fields and the click-handler variable of the take-money-success dialog, and
 * leaves setClick to a subclass that also wires the listeners. The static inflate overloads build
 * the layout through the default DataBindingComponent. bind attaches a binding to a view that
 * already holds that layout.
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
 * Binding for dialog_take_money_success: the cash reward and its withdraw button.
 */
public abstract class DialogTakeMoneySuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flAdContainer;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvCashTip;

  @NonNull
  public final android.widget.TextView btnWithdraw;

  /**
   * Marked Bindable so that BR.click identifies it in notifyPropertyChanged calls; it stays null
   * until setClick runs.
   */
  @Bindable
  protected com.garrilix.answerqy.ui.dialog.TakeMoneySuccessDialog.ClickHandler mClick;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks, and it is passed through unchanged.
   */
  protected DialogTakeMoneySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flAdContainer, android.widget.TextView tvMoney, android.widget.TextView tvCashTip, android.widget.TextView btnWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.tvMoney = tvMoney;
    this.tvCashTip = tvCashTip;
    this.btnWithdraw = btnWithdraw;
  }

  public abstract void setClick(@Nullable com.garrilix.answerqy.ui.dialog.TakeMoneySuccessDialog.ClickHandler click);

  @Nullable
  public com.garrilix.answerqy.ui.dialog.TakeMoneySuccessDialog.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static DialogTakeMoneySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTakeMoneySuccessBinding>inflateInternal(inflater, R.layout.dialog_take_money_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTakeMoneySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views without a parent, so no container layout parameters are applied, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  public static DialogTakeMoneySuccessBinding bind(@NonNull View view) {
    return (DialogTakeMoneySuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_take_money_success);
  }
}
