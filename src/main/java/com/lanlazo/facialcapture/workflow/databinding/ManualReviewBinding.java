package com.lanlazo.facialcapture.workflow.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View holder for facialcapture_fragment_manual_review, built by ManualReviewBindingFactory.
 */
public final class ManualReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirmImage;

  @NonNull
  public final MaterialButton buttonRetake;

  @NonNull
  public final AppCompatImageView imagePreview;

  public ManualReviewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonConfirmImage,
      @NonNull MaterialButton buttonRetake, @NonNull AppCompatImageView imagePreview) {
    this.rootView = rootView;
    this.buttonConfirmImage = buttonConfirmImage;
    this.buttonRetake = buttonRetake;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
