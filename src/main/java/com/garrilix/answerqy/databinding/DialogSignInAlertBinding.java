/*
 * Declares the single click-handler variable for the sign-in reminder layout. A concrete subclass
 * attaches it to the views, and inflate or bind return instances built with the default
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
 * Binding for dialog_sign_in_alert: the sign-in reminder offer.
 */
public abstract class DialogSignInAlertBinding extends ViewDataBinding {
  @Bindable
  protected com.garrilix.answerqy.ui.dialog.SignInAlertDialog.SignInClickHandler mHandler;

  /**
   * Exposes no view fields; the subclass keeps its two bound views private.
   */
  protected DialogSignInAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable com.garrilix.answerqy.ui.dialog.SignInAlertDialog.SignInClickHandler handler);

  @Nullable
  public com.garrilix.answerqy.ui.dialog.SignInAlertDialog.SignInClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogSignInAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSignInAlertBinding>inflateInternal(inflater, R.layout.dialog_sign_in_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached for the dialog to host.
    return inflate(inflater, null, false);
  }

  public static DialogSignInAlertBinding bind(@NonNull View view) {
    return (DialogSignInAlertBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sign_in_alert);
  }
}
