package com.lanlazo.facialcapture.workflow.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View holder for facialcapture_fragment_manual_mode_help, built by ManualModeHelpFragment's
 * binding factory.
 */
public final class ManualModeHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  public ManualModeHelpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonContinue) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
