/*
 * Declares the data-binding contract for the pickup scanner screen: seven view fields supplied by
 * a subclass constructor and a state variable that subclasses update through setState. The static
 * inflate and bind methods delegate to ViewDataBinding, which inflates or wraps this layout and
 * returns the binding class associated with it. Callers set a PickupVerificationScannerState after
 * creating the binding, and the concrete subclass uses it to refresh the views bound in the
 * layout. getState returns whatever was last stored.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.pickupVerificationScanner.model.PickupVerificationScannerState;

public abstract class FragmentPickupVerificationScannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final MaterialButton scannerMessage;

  @NonNull
  public final AppCompatImageView scanningReticule;

  @NonNull
  public final MaterialButton somethingsWrongButton;

  @NonNull
  public final AppCompatImageView toggleFlashButton;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Last state passed to setState; it is null until one is set, and getState returns it unchanged.
   */
  protected PickupVerificationScannerState mState;

  /**
   * Performs no lookups itself; the subclass passes in views it has already located, and this
   * constructor stores them in the public fields.
   */
  public FragmentPickupVerificationScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, LinearLayout footerContainer,
      MaterialButton scannerMessage, AppCompatImageView scanningReticule,
      MaterialButton somethingsWrongButton, AppCompatImageView toggleFlashButton,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.footerContainer = footerContainer;
    this.scannerMessage = scannerMessage;
    this.scanningReticule = scanningReticule;
    this.somethingsWrongButton = somethingsWrongButton;
    this.toggleFlashButton = toggleFlashButton;
    this.viewFinder = viewFinder;
  }

  /**
   * Abstract so that the concrete binding can mark the state dirty and schedule a view update
   * whenever it changes.
   */
  public abstract void setState(@Nullable PickupVerificationScannerState state);

  @Nullable
  public PickupVerificationScannerState getState() {
    return mState;
  }

  @NonNull
  public static FragmentPickupVerificationScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the default binding component for data binding is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPickupVerificationScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the scanner layout and binds it, honouring root and attachToRoot in
    // the same way as LayoutInflater.
    return ViewDataBinding.<FragmentPickupVerificationScannerBinding>inflateInternal(inflater, R.layout.fragment_pickup_verification_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickupVerificationScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast to Object selects the two-argument overload that takes a component rather than the
    // one that takes a ViewGroup.
    return inflate(inflater, (Object) null);
  }

  @NonNull
  @Deprecated
  public static FragmentPickupVerificationScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPickupVerificationScannerBinding>inflateInternal(inflater, R.layout.fragment_pickup_verification_scanner, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as a fragment's view, without inflating
   * again.
   */
  public static FragmentPickupVerificationScannerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPickupVerificationScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the helper can create the binding for this layout; the cast
    // assumes the view really came from it.
    return (FragmentPickupVerificationScannerBinding)bind(component, view, R.layout.fragment_pickup_verification_scanner);
  }
}
