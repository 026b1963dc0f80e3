/*
 * Declares the typed view fields and the bindable state for the return-verification layout, plus
 * the static entry points that build it. setState is left to the implementation, which refreshes
 * the name, order-number and item-count texts. getState reads the protected mState field that the
 * implementation writes. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_verify_return layout
 * id, passing a null component unless one is given.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.alcohol.returns.model.VerifyReturnState;

public abstract class FragmentVerifyReturnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final MaterialButton cannotReturnButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialButton itemReturnedButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNumber;

  @Bindable
  protected VerifyReturnState mState;

  /**
   * Public so the implementation can pass in views it has already located. _localFieldCount is
   * handed unchanged to ViewDataBinding.
   */
  public FragmentVerifyReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonBar, MaterialButton cannotReturnButton, LinearLayout contentContainer,
      TextView header, TextView itemCount, RecyclerView itemList,
      MaterialButton itemReturnedButton, TextView name, TextView orderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.cannotReturnButton = cannotReturnButton;
    this.contentContainer = contentContainer;
    this.header = header;
    this.itemCount = itemCount;
    this.itemList = itemList;
    this.itemReturnedButton = itemReturnedButton;
    this.name = name;
    this.orderNumber = orderNumber;
  }

  /**
   * Setting the state schedules a refresh of the views rather than updating them at once.
   */
  public abstract void setState(@Nullable VerifyReturnState state);

  @Nullable
  public VerifyReturnState getState() {
    return mState;
  }

  @NonNull
  public static FragmentVerifyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentVerifyReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static FragmentVerifyReturnBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types inflateInternal's result as this binding. When attachToRoot
    // is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentVerifyReturnBinding>inflateInternal(inflater, R.layout.fragment_verify_return, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyReturnBinding>inflateInternal(inflater, R.layout.fragment_verify_return, null, false, component);
  }

  @Deprecated
  public static FragmentVerifyReturnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerifyReturnBinding)bind(component, view, R.layout.fragment_verify_return);
  }
}
