/*
 * Declares typed handles for the availability layout's views and a slot for its
 * AvailabilityViewModel, leaving setViewModel abstract for a subclass to implement. Each final
 * view field is filled once by the constructor from views the subclass passes in. The static
 * inflate and bind helpers create or attach instances for R.layout.slh_fragment_availability
 * through ViewDataBinding, so callers get a ready object without mapping views themselves.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.availability.AvailabilityViewModel;

public abstract class SlhFragmentAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout availabilityView;

  @NonNull
  public final ImageView bar;

  @NonNull
  public final FrameLayout barClickArea;

  @NonNull
  public final RelativeLayout barContainer;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView ppeImage;

  @NonNull
  public final TextView ppeMessage;

  @NonNull
  public final CardView prop22Warning;

  @NonNull
  public final RelativeLayout screenContainer;

  @NonNull
  public final ImageView sliderPoint;

  @NonNull
  public final ProgressBar sliderSpinner;

  @NonNull
  public final TextView warningBody;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningLabel;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it and gives null before any
   * model is set.
   */
  @Bindable
  public AvailabilityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks and goes straight to
   * ViewDataBinding; the views are stored as given, so a subclass must pass them in this parameter
   * order.
   */
  public SlhFragmentAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout availabilityView, ImageView bar, FrameLayout barClickArea,
      RelativeLayout barContainer, RelativeLayout buttonContainer, LinearLayout contentContainer,
      ImageView ppeImage, TextView ppeMessage, CardView prop22Warning,
      RelativeLayout screenContainer, ImageView sliderPoint, ProgressBar sliderSpinner,
      TextView warningBody, ImageView warningIcon, TextView warningLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityView = availabilityView;
    this.bar = bar;
    this.barClickArea = barClickArea;
    this.barContainer = barContainer;
    this.buttonContainer = buttonContainer;
    this.contentContainer = contentContainer;
    this.ppeImage = ppeImage;
    this.ppeMessage = ppeMessage;
    this.prop22Warning = prop22Warning;
    this.screenContainer = screenContainer;
    this.sliderPoint = sliderPoint;
    this.sliderSpinner = sliderSpinner;
    this.warningBody = warningBody;
    this.warningIcon = warningIcon;
    this.warningLabel = warningLabel;
  }

  public abstract void setViewModel(@Nullable AvailabilityViewModel viewModel);

  @Nullable
  public AvailabilityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SlhFragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlhFragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<SlhFragmentAvailabilityBinding>inflateInternal(inflater, R.layout.slh_fragment_availability, null, false, component);
  }

  @NonNull
  public static SlhFragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlhFragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<SlhFragmentAvailabilityBinding>inflateInternal(inflater, R.layout.slh_fragment_availability, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static SlhFragmentAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlhFragmentAvailabilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is of another type.
    return (SlhFragmentAvailabilityBinding)ViewDataBinding.bind(component, view, R.layout.slh_fragment_availability);
  }
}
