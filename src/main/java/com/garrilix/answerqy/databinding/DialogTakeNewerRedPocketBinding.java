/*
 * Holds the single text view of the newcomer red-pocket dialog. The layout declares no variables,
 * so the binding offers only the inflate and bind factories and the tvPocketText field, which
 * callers fill in directly.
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
 * Binding for dialog_take_newer_red_pocket: the newcomer red pocket text.
 */
public abstract class DialogTakeNewerRedPocketBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPocketText;

  /**
   * Only the root and this one view are bound; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected DialogTakeNewerRedPocketBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPocketText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPocketText = tvPocketText;
  }

  @NonNull
  public static DialogTakeNewerRedPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTakeNewerRedPocketBinding>inflateInternal(inflater, R.layout.dialog_take_newer_red_pocket, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTakeNewerRedPocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  public static DialogTakeNewerRedPocketBinding bind(@NonNull View view) {
    return (DialogTakeNewerRedPocketBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_take_newer_red_pocket);
  }
}
