package com.lanlazo.facialcapture.workflow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View holder for facialcapture_fragment_auto_mode_help, built by AutoModeHelpBindingFactory.
 */
public final class AutoModeHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialTextView messageStep3;

  @NonNull
  public final View step3Group;

  public AutoModeHelpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonContinue,
      @NonNull MaterialTextView messageStep3, @NonNull View step3Group) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.messageStep3 = messageStep3;
    this.step3Group = step3Group;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
