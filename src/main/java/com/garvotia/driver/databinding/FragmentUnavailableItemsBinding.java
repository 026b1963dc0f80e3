/*
 * Declares the view fields and factories for the fragment_unavailable_items layout, and leaves to
 * a subclass how setViewModel gets the view model's values into the views. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind; the result is cast to this type. The seven view references are filled once
 * in the constructor and stay fixed, while mViewModel changes with each setViewModel call.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.UnavailableItemsViewModel;

public abstract class FragmentUnavailableItemsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNumber;

  /**
   * Holds whatever the subclass's setViewModel last stored; getViewModel returns it as is, so it
   * is null until a view model has been set.
   */
  @Bindable
  protected UnavailableItemsViewModel mViewModel;

  public FragmentUnavailableItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FrameLayout buttonContainer, TextView instruction, TextView itemCount,
      RecyclerView itemList, TextView name, TextView orderNumber) {
    // _localFieldCount tells the base class how many observable slots the subclass will register
    // for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.buttonContainer = buttonContainer;
    this.instruction = instruction;
    this.itemCount = itemCount;
    this.itemList = itemList;
    this.name = name;
    this.orderNumber = orderNumber;
  }

  public abstract void setViewModel(@Nullable UnavailableItemsViewModel viewModel);

  @Nullable
  public UnavailableItemsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUnavailableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnavailableItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload with a null component, not the default component
    // used by the three-argument inflate, and gives a view with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUnavailableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnavailableItemsBinding>inflateInternal(inflater, R.layout.fragment_unavailable_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUnavailableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the root view comes back detached.
    return ViewDataBinding.<FragmentUnavailableItemsBinding>inflateInternal(inflater, R.layout.fragment_unavailable_items, null, false, component);
  }

  public static FragmentUnavailableItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnavailableItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast relies on the view
    // having been inflated from fragment_unavailable_items.
    return (FragmentUnavailableItemsBinding)bind(component, view, R.layout.fragment_unavailable_items);
  }
}
