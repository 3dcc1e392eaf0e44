/*
 * Declares the typed views and the two bindable variables of the fragment_tool_dictionary layout:
 * an edit field, an image view, a Group, a RecyclerView and the common default-page include. It
 * also provides the factory methods that inflate or wrap the layout. pageStatus and pageConfig are
 * set through the abstract setters, which the subclass binds under BR.callback and BR.resource and
 * forwards into the include. All inflate and bind overloads go through ViewDataBinding with
 * R.layout.fragment_tool_dictionary.
 */
package com.garrilix.tool_cylkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeEditText;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ClickProxy;
import com.garrilix.common.network.PageStatus;
import com.garrilix.tool_cylkh.R;

public abstract class FragmentToolDictionaryBinding extends ViewDataBinding {
  /**
   * The layout's root, which the subclass maps from slot 0; the include is registered directly
   * under it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeEditText etSearch;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to all the views it references.
   */
  @NonNull
  public final Group gpSearch;

  @NonNull
  public final LayoutDefaultPageBinding layoutDefaultPage;

  @NonNull
  public final AppCompatImageView ivBtnSearch;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the status that the subclass passes to the include's setPageStatus.
   */
  @Bindable
  protected PageStatus pageStatus;

  /**
   * Holds the click proxy that the subclass passes to the include's setClickProxy.
   */
  @Bindable
  protected ClickProxy pageConfig;

  /**
   * The subclass passes _localFieldCount as 1, which stands for the observed include, and supplies
   * the views in its own slot order.
   */
  protected FragmentToolDictionaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ShapeEditText etSearch, Group gpSearch,
      LayoutDefaultPageBinding layoutDefaultPage, AppCompatImageView ivBtnSearch,
      RecyclerView rvList, AppCompatTextView tvIdiomAllusion, AppCompatTextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.gpSearch = gpSearch;
    this.layoutDefaultPage = layoutDefaultPage;
    this.ivBtnSearch = ivBtnSearch;
    this.rvList = rvList;
  }

  /**
   * Implementations set a dirty bit and request a rebind, so the include updates on the next pass,
   * not during this call.
   */
  public abstract void setPageStatus(@Nullable PageStatus pageStatus);

  public abstract void setPageConfig(@Nullable ClickProxy pageConfig);

  @NonNull
  public static FragmentToolDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolDictionaryBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolDictionaryBinding>inflateInternal(inflater, R.layout.fragment_tool_dictionary, null, false, component);
  }

  @NonNull
  public static FragmentToolDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolDictionaryBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolDictionaryBinding>inflateInternal(inflater, R.layout.fragment_tool_dictionary, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view, which has to be the root of a fragment_tool_dictionary layout.
   */
  public static FragmentToolDictionaryBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolDictionaryBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolDictionaryBinding>bind(component, view, R.layout.fragment_tool_dictionary);
  }
}
