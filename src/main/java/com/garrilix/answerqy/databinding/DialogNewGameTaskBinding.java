/*
 * Declares the view references and the five bindable variables for the game-task dialog layout,
 * and leaves to a concrete subclass how each setter refreshes the views. Callers get an instance
 * through inflate or bind, set the variables through the abstract setters and read them back
 * through the getters, which return the stored fields. The public view fields are final and are
 * filled once in the constructor.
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
 * Binding for dialog_new_game_task: the task sheet: the newer and grow tabs with their red dots, and the task list.
 */
public abstract class DialogNewGameTaskBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView ivNewerRedDot;

  @NonNull
  public final android.widget.ImageView ivGrowRedDot;

  @Bindable
  protected com.garrilix.answerqy.ui.dialog.GameTaskDialog mClick;

  /**
   * Boxed, so it may be null; a null type selects neither tab in the binding pass.
   */
  @Bindable
  protected java.lang.Integer mType;

  @Bindable
  protected com.garrilix.answerqy.viewmodel.AnswerHomeViewModel mViewModel;

  @Bindable
  protected com.garrilix.answerqy.ui.dialog.GameTaskDialog.TabClickHandler mProxy;

  @Bindable
  protected com.garrilix.common.network.ClickProxy mResult;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch; the four views
   * come from the subclass's slot array and are stored as given.
   */
  protected DialogNewGameTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView ivNewerRedDot, android.widget.ImageView ivGrowRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.ivNewerRedDot = ivNewerRedDot;
    this.ivGrowRedDot = ivGrowRedDot;
  }

  public abstract void setClick(@Nullable com.garrilix.answerqy.ui.dialog.GameTaskDialog click);

  @Nullable
  public com.garrilix.answerqy.ui.dialog.GameTaskDialog getClick() {
    return mClick;
  }

  /**
   * The implementation stores the value, marks the binding dirty and schedules a rebind. The
   * getter shows the new value at once, but the views change only on the next pass.
   */
  public abstract void setType(@Nullable java.lang.Integer type);

  @Nullable
  public java.lang.Integer getType() {
    return mType;
  }

  public abstract void setViewModel(@Nullable com.garrilix.answerqy.viewmodel.AnswerHomeViewModel viewModel);

  @Nullable
  public com.garrilix.answerqy.viewmodel.AnswerHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxy(@Nullable com.garrilix.answerqy.ui.dialog.GameTaskDialog.TabClickHandler proxy);

  @Nullable
  public com.garrilix.answerqy.ui.dialog.GameTaskDialog.TabClickHandler getProxy() {
    return mProxy;
  }

  public abstract void setResult(@Nullable com.garrilix.common.network.ClickProxy result);

  @Nullable
  public com.garrilix.common.network.ClickProxy getResult() {
    return mResult;
  }

  @NonNull
  public static DialogNewGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates dialog_new_game_task under root, attaching only when attachToRoot is true, and
    // returns its binding built with the default DataBindingComponent.
    return ViewDataBinding.<DialogNewGameTaskBinding>inflateInternal(inflater, R.layout.dialog_new_game_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving the root view for the dialog to host.
    return inflate(inflater, null, false);
  }

  public static DialogNewGameTaskBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_new_game_task; the base bind result is cast
    // to this type.
    return (DialogNewGameTaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_game_task);
  }
}
