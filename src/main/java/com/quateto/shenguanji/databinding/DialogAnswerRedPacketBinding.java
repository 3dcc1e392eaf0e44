/*
 * Builds the binding for the dialog_answer_red_packet layout, which exposes no view fields and no
 * variables, so callers reach its views only through getRoot(). Both inflate overloads and bind
 * use DataBindingUtil's default component.
 */
package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quateto.shenguanji.R;

/**
 * Binding for dialog_answer_red_packet: the quiz red packet dialog.
 */
public abstract class DialogAnswerRedPacketBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, the root and the count of observable local fields.
   */
  protected DialogAnswerRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAnswerRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogAnswerRedPacketBinding>inflateInternal(inflater, R.layout.dialog_answer_red_packet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnswerRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the caller must attach getRoot() to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  public static DialogAnswerRedPacketBinding bind(@NonNull View view) {
    return (DialogAnswerRedPacketBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_answer_red_packet);
  }
}
