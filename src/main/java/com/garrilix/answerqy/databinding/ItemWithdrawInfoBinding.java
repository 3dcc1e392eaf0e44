/*
 * Abstract data-binding class for item_withdraw_info. It exposes the tvTime TextView as a public
 * field, holds the bound roll Item in mItem, and provides inflate and bind factories through the
 * data-binding runtime with the default component. The subclass passes tvTime in through the
 * constructor and fills both text views from the item.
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
 * Binding for item_withdraw_info: one line of the withdraw roll.
 */
public abstract class ItemWithdrawInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  @Bindable
  protected com.garrilix.common.bean.cytzj.WithdrawInfoRoll.Item mItem;

  protected ItemWithdrawInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvTime is final and set once here, so holders of the binding reach the time view without a
    // lookup.
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable com.garrilix.common.bean.cytzj.WithdrawInfoRoll.Item item);

  @Nullable
  public com.garrilix.common.bean.cytzj.WithdrawInfoRoll.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWithdrawInfoBinding>inflateInternal(inflater, R.layout.item_withdraw_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWithdrawInfoBinding bind(@NonNull View view) {
    return (ItemWithdrawInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw_info);
  }
}
