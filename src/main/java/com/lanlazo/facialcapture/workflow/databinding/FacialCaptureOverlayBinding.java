package com.lanlazo.facialcapture.workflow.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanlazo.facialcapture.workflow.widget.CountdownTimerView;

/**
 * View holder for facialcapture_fragment_facialcapture_overlay, built only through bind. Every
 * child must be present with the declared type.
 */
public final class FacialCaptureOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonCapture;

  @NonNull
  public final MaterialButton buttonHelp;

  @NonNull
  public final CountdownTimerView countdownTimer;

  @NonNull
  public final ConstraintLayout facialcaptureOverlayLayout;

  @NonNull
  public final MaterialTextView hintMessage;

  @NonNull
  public final AppCompatImageView imageCaptureSuccess;

  @NonNull
  public final AppCompatImageView imagePreview;

  @NonNull
  public final View oval;

  @NonNull
  public final MaterialTextView textCaptureSuccess;

  private FacialCaptureOverlayBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton buttonCapture, @NonNull MaterialButton buttonHelp,
      @NonNull CountdownTimerView countdownTimer, @NonNull ConstraintLayout facialcaptureOverlayLayout,
      @NonNull MaterialTextView hintMessage, @NonNull AppCompatImageView imageCaptureSuccess,
      @NonNull AppCompatImageView imagePreview, @NonNull View oval,
      @NonNull MaterialTextView textCaptureSuccess) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonCapture = buttonCapture;
    this.buttonHelp = buttonHelp;
    this.countdownTimer = countdownTimer;
    this.facialcaptureOverlayLayout = facialcaptureOverlayLayout;
    this.hintMessage = hintMessage;
    this.imageCaptureSuccess = imageCaptureSuccess;
    this.imagePreview = imagePreview;
    this.oval = oval;
    this.textCaptureSuccess = textCaptureSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacialCaptureOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonCapture;
      MaterialButton buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.buttonHelp;
      MaterialButton buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = R.id.countdownTimer;
      CountdownTimerView countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.facialcaptureOverlayLayout;
      ConstraintLayout facialcaptureOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (facialcaptureOverlayLayout == null) {
        break missingId;
      }

      id = R.id.hintMessage;
      MaterialTextView hintMessage = ViewBindings.findChildViewById(rootView, id);
      if (hintMessage == null) {
        break missingId;
      }

      id = R.id.imageCaptureSuccess;
      AppCompatImageView imageCaptureSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptureSuccess == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      AppCompatImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.oval;
      View oval = ViewBindings.findChildViewById(rootView, id);
      if (oval == null) {
        break missingId;
      }

      id = R.id.textCaptureSuccess;
      MaterialTextView textCaptureSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textCaptureSuccess == null) {
        break missingId;
      }

      return new FacialCaptureOverlayBinding((FrameLayout) rootView, buttonCancel, buttonCapture,
          buttonHelp, countdownTimer, facialcaptureOverlayLayout, hintMessage, imageCaptureSuccess,
          imagePreview, oval, textCaptureSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
