/*
 * Holds typed references to six views of the age failure layout for returning alcohol. It also
 * provides the factories that inflate R.layout.fragment_age_failure_return_alcohol or wrap a view
 * already inflated from it. The class declares no bindable variables, so the concrete subclass
 * only locates the views and has nothing to bind from a model. Callers reach the content, the
 * image, the header and the continue button through the public final fields after inflate or bind
 * returns.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

/**
 * Abstract so that the factories return the subclass instance that the data binding library
 * creates for this layout.
 */
public abstract class FragmentAgeFailureReturnAlcoholBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonBar;

  @NonNull
  public final TextView contentInfo;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView scrollContent;

  /**
   * The view arguments are stored unchanged in the public fields; the subclass passes them in
   * exactly this parameter order.
   */
  public FragmentAgeFailureReturnAlcoholBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonBar, TextView contentInfo,
      MaterialButton continueButton, TextView header, ImageView image, ScrollView scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.contentInfo = contentInfo;
    this.continueButton = continueButton;
    this.header = header;
    this.image = image;
    this.scrollContent = scrollContent;
  }

  @NonNull
  public static FragmentAgeFailureReturnAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component; attachToRoot true adds the inflated view to root, so root
    // should not be null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAgeFailureReturnAlcoholBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgeFailureReturnAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads inflate through inflateInternal, which creates the binding for
    // this layout id.
    return ViewDataBinding.<FragmentAgeFailureReturnAlcoholBinding>inflateInternal(inflater, R.layout.fragment_age_failure_return_alcohol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAgeFailureReturnAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and no attaching.
    return ViewDataBinding.<FragmentAgeFailureReturnAlcoholBinding>inflateInternal(inflater, R.layout.fragment_age_failure_return_alcohol, null, false, component);
  }

  public static FragmentAgeFailureReturnAlcoholBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_age_failure_return_alcohol.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgeFailureReturnAlcoholBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this layout's binding type.
    return (FragmentAgeFailureReturnAlcoholBinding)bind(component, view, R.layout.fragment_age_failure_return_alcohol);
  }
}
