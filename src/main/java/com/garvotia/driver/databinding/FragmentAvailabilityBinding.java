/*
 * Declares the view fields of the fragment_availability layout and the AvailabilityState variable
 * bound to it, and leaves setState to a subclass. Each public view field is final and set once in
 * the constructor from the arguments the subclass passes. The shorter inflate and bind overloads
 * fill in a null component and forward to the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_availability. getState returns whatever mState
 * holds, which may be null.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.availability.v2.state.AvailabilityStates;

/**
 * Abstract, so a concrete subclass must implement setState and the ViewDataBinding binding pass
 * that applies mState to these views.
 */
public abstract class FragmentAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeTAPBody;

  @NonNull
  public final MaterialCardView autoAccept;

  @NonNull
  public final MaterialTextView autoAcceptBody;

  @NonNull
  public final MaterialButton autoAcceptButton;

  @NonNull
  public final ImageView autoAcceptLogo;

  @NonNull
  public final MaterialTextView autoAcceptTitle;

  @NonNull
  public final RelativeLayout availabilityView;

  @NonNull
  public final ImageView bar;

  @NonNull
  public final RelativeLayout barContainer;

  @NonNull
  public final FrameLayout barTouchArea;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final View dimmer;

  @NonNull
  public final MaterialButton endPauseButton;

  @NonNull
  public final TextView inactiveTAPBody;

  @NonNull
  public final TextView inactiveTAPHeader;

  @NonNull
  public final MaterialCardView inactiveTakeAPauseCard;

  @NonNull
  public final MaterialButton pauseOffersButton;

  @NonNull
  public final MaterialCardView powerSaveModeWarning;

  @NonNull
  public final TextView powerSaveWarningBody;

  @NonNull
  public final ImageView powerSaveWarningIcon;

  @NonNull
  public final TextView powerSaveWarningLabel;

  @NonNull
  public final MaterialCardView prop22Warning;

  @NonNull
  public final MaterialCardView rapidSos;

  @NonNull
  public final LinearLayout screenContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sliderPoint;

  @NonNull
  public final ProgressBar sliderSpinner;

  @NonNull
  public final MaterialTextView sosHeader;

  @NonNull
  public final ImageView sosLogo;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final LottieAnimationView takeAPauseAnimation;

  @NonNull
  public final TextView warningBody;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningLabel;

  @Bindable
  protected AvailabilityStates.AvailabilityState mState;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Arguments follow the order of the field
   * declarations. Many share a type (several ImageView, TextView and MaterialCardView), so passing
   * two of them in the wrong order still compiles but wires the wrong views to the wrong fields.
   */
  public FragmentAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeTAPBody, MaterialCardView autoAccept, MaterialTextView autoAcceptBody,
      MaterialButton autoAcceptButton, ImageView autoAcceptLogo,
      MaterialTextView autoAcceptTitle, RelativeLayout availabilityView, ImageView bar,
      RelativeLayout barContainer, FrameLayout barTouchArea, RelativeLayout buttonContainer,
      LinearLayout contentContainer, View dimmer, MaterialButton endPauseButton,
      TextView inactiveTAPBody, TextView inactiveTAPHeader, MaterialCardView inactiveTakeAPauseCard,
      MaterialButton pauseOffersButton, MaterialCardView powerSaveModeWarning,
      TextView powerSaveWarningBody, ImageView powerSaveWarningIcon, TextView powerSaveWarningLabel,
      MaterialCardView prop22Warning, MaterialCardView rapidSos, LinearLayout screenContainer,
      ScrollView scrollView, ImageView sliderPoint, ProgressBar sliderSpinner,
      MaterialTextView sosHeader, ImageView sosLogo, ProgressBar spinner,
      LottieAnimationView takeAPauseAnimation, TextView warningBody, ImageView warningIcon,
      TextView warningLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTAPBody = activeTAPBody;
    this.autoAccept = autoAccept;
    this.autoAcceptBody = autoAcceptBody;
    this.autoAcceptButton = autoAcceptButton;
    this.autoAcceptLogo = autoAcceptLogo;
    this.autoAcceptTitle = autoAcceptTitle;
    this.availabilityView = availabilityView;
    this.bar = bar;
    this.barContainer = barContainer;
    this.barTouchArea = barTouchArea;
    this.buttonContainer = buttonContainer;
    this.contentContainer = contentContainer;
    this.dimmer = dimmer;
    this.endPauseButton = endPauseButton;
    this.inactiveTAPBody = inactiveTAPBody;
    this.inactiveTAPHeader = inactiveTAPHeader;
    this.inactiveTakeAPauseCard = inactiveTakeAPauseCard;
    this.pauseOffersButton = pauseOffersButton;
    this.powerSaveModeWarning = powerSaveModeWarning;
    this.powerSaveWarningBody = powerSaveWarningBody;
    this.powerSaveWarningIcon = powerSaveWarningIcon;
    this.powerSaveWarningLabel = powerSaveWarningLabel;
    this.prop22Warning = prop22Warning;
    this.rapidSos = rapidSos;
    this.screenContainer = screenContainer;
    this.scrollView = scrollView;
    this.sliderPoint = sliderPoint;
    this.sliderSpinner = sliderSpinner;
    this.sosHeader = sosHeader;
    this.sosLogo = sosLogo;
    this.spinner = spinner;
    this.takeAPauseAnimation = takeAPauseAnimation;
    this.warningBody = warningBody;
    this.warningIcon = warningIcon;
    this.warningLabel = warningLabel;
  }

  /**
   * The subclass's implementation decides how a new state reaches the views. The annotation allows
   * null, so implementations must handle a missing state.
   */
  public abstract void setState(@Nullable AvailabilityStates.AvailabilityState state);

  @Nullable
  public AvailabilityStates.AvailabilityState getState() {
    return mState;
  }

  /**
   * Passes a null component to the four-argument inflate, so no per-call DataBindingComponent is
   * supplied.
   */
  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Goes through the two-argument deprecated overload with a null component. The result has no
   * parent and is not attached to any view.
   */
  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Wraps an already inflated view by forwarding it with a null component, so the view must come
   * from the fragment_availability layout.
   */
  @NonNull
  public static FragmentAvailabilityBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type. root and
    // attachToRoot are handed on unchanged with the layout id.
    return ViewDataBinding.<FragmentAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_availability, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attachment, so the caller must
    // add the returned root to a parent.
    return ViewDataBinding.<FragmentAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_availability, null, false, component);
  }

  @Deprecated
  public static FragmentAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind receives the fragment_availability layout id with the view, and the
    // result is cast to this type. A view inflated from another layout does not give this binding.
    return (FragmentAvailabilityBinding)bind(component, view, R.layout.fragment_availability);
  }
}
