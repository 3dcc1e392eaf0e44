/*
 * Declares the click handler and the music flag for the setup dialog layout. A concrete subclass
 * turns them into label text and listeners, and inflate or bind create instances with the default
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
 * Binding for dialog_setup: the quiz settings: background music and the rules.
 */
public abstract class DialogSetupBinding extends ViewDataBinding {
  @Bindable
  protected com.garrilix.answerqy.ui.dialog.SetupDialog.SetupClickHandler mHandler;

  /**
   * Primitive, so it reads false until setMusicOn runs, and the first pass shows the off label.
   */
  @Bindable
  protected boolean mMusicOn;

  protected DialogSetupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable com.garrilix.answerqy.ui.dialog.SetupDialog.SetupClickHandler handler);

  @Nullable
  public com.garrilix.answerqy.ui.dialog.SetupDialog.SetupClickHandler getHandler() {
    return mHandler;
  }

  /**
   * The implementation stores the flag and schedules a rebind; the label changes on the next pass,
   * not inside this call.
   */
  public abstract void setMusicOn(@Nullable boolean musicOn);

  @Nullable
  public boolean getMusicOn() {
    return mMusicOn;
  }

  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSetupBinding>inflateInternal(inflater, R.layout.dialog_setup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSetupBinding bind(@NonNull View view) {
    return (DialogSetupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_setup);
  }
}
