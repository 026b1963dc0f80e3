/*
 * Gives typed access to the views of the fragment_alcohol_check_id layout and holds a
 * CheckIdViewModel for it. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * and both bind overloads end in ViewDataBinding.bind, each with that layout id, so each returns
 * this type for a new or existing view tree. The constructor receives each view once and stores it
 * in a final field. The view model lives in mViewModel, which a subclass fills through
 * setViewModel and getViewModel reads.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.alcohol.CheckIdViewModel;

public abstract class FragmentAlcoholCheckIdBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RelativeLayout checkIdLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dateSeparator;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final View noSeparator;

  @NonNull
  public final TextView yesButton;

  @NonNull
  public final View yesSeparator;

  /**
   * Null until a model is set; assigning it directly skips the observer registration and dirty bit
   * that setViewModel in FragmentAlcoholCheckIdBindingImpl performs.
   */
  @Bindable
  public CheckIdViewModel mViewModel;

  /**
   * Views arrive already found and cast, in parameter order; _localFieldCount tells
   * ViewDataBinding how many observable slots to keep.
   */
  public FragmentAlcoholCheckIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, RelativeLayout checkIdLayout, TextView date, View dateSeparator,
      TextView header, TextView headerText, TextView noButton, View noSeparator,
      TextView yesButton, View yesSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.checkIdLayout = checkIdLayout;
    this.date = date;
    this.dateSeparator = dateSeparator;
    this.header = header;
    this.headerText = headerText;
    this.noButton = noButton;
    this.noSeparator = noSeparator;
    this.yesButton = yesButton;
    this.yesSeparator = yesSeparator;
  }

  public abstract void setViewModel(@Nullable CheckIdViewModel viewModel);

  @Nullable
  public CheckIdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlcoholCheckIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentAlcoholCheckIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated two-argument overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAlcoholCheckIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlcoholCheckIdBinding>inflateInternal(inflater, R.layout.fragment_alcohol_check_id, null, false, component);
  }

  @Nullable
  public static FragmentAlcoholCheckIdBinding bind(@NonNull View view) {
    // A null component is passed on, so the binding is built without a DataBindingComponent.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAlcoholCheckIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlcoholCheckIdBinding>inflateInternal(inflater, R.layout.fragment_alcohol_check_id, root, attachToRoot, component);
  }

  @Nullable
  @Deprecated
  public static FragmentAlcoholCheckIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_alcohol_check_id.
    return (FragmentAlcoholCheckIdBinding)bind(component, view, R.layout.fragment_alcohol_check_id);
  }
}
