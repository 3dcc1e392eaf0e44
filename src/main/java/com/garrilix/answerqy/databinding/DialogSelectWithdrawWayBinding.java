/*
 * Declares the click handler and the selected withdraw type for the withdraw-way dialog layout. A
 * concrete subclass applies them to the views, and inflate or bind produce instances with the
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
 * Binding for dialog_select_withdraw_way: the withdraw way: WeChat or Alipay, the chosen one marked.
 */
public abstract class DialogSelectWithdrawWayBinding extends ViewDataBinding {
  @Bindable
  protected com.garrilix.answerqy.ui.dialog.SelectWithdrawWayDialog.WithdrawClickHandler mHandler;

  /**
   * Primitive, so it is 0 before any setter runs; in the binding pass 0 marks the first option and
   * 1 the second.
   */
  @Bindable
  protected int mWithdrawType;

  /**
   * No views are exposed as fields; the subclass keeps its bound views private.
   */
  protected DialogSelectWithdrawWayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable com.garrilix.answerqy.ui.dialog.SelectWithdrawWayDialog.WithdrawClickHandler handler);

  @Nullable
  public com.garrilix.answerqy.ui.dialog.SelectWithdrawWayDialog.WithdrawClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setWithdrawType(@Nullable int withdrawType);

  @Nullable
  public int getWithdrawType() {
    return mWithdrawType;
  }

  @NonNull
  public static DialogSelectWithdrawWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSelectWithdrawWayBinding>inflateInternal(inflater, R.layout.dialog_select_withdraw_way, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectWithdrawWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root for the dialog to host.
    return inflate(inflater, null, false);
  }

  public static DialogSelectWithdrawWayBinding bind(@NonNull View view) {
    return (DialogSelectWithdrawWayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_withdraw_way);
  }
}
