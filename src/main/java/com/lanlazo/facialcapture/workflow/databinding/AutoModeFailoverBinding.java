package com.lanlazo.facialcapture.workflow.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View holder for facialcapture_fragment_auto_mode_failover, built by AutoModeFailoverFragment's
 * binder.
 */
public final class AutoModeFailoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAutoCapture;

  @NonNull
  public final MaterialButton buttonManualCapture;

  public AutoModeFailoverBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonAutoCapture,
      @NonNull MaterialButton buttonManualCapture) {
    this.rootView = rootView;
    this.buttonAutoCapture = buttonAutoCapture;
    this.buttonManualCapture = buttonManualCapture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
