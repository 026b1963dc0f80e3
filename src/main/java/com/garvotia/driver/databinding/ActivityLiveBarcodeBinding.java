/*
 * Binds the activity_live_barcode layout: a CoordinatorLayout root with a CameraSourcePreview and
 * an ImageView named result. inflate loads the layout and optionally attaches it to the parent,
 * then bind resolves the preview first and the image second, failing on the first missing one.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.barcodescanner.camera.CameraSourcePreview;

public final class ActivityLiveBarcodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final ImageView result;

  private ActivityLiveBarcodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CameraSourcePreview cameraPreview, @NonNull ImageView result) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.result = result;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_live_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, leaving id set to the view that was not found.
    missingId: {
      id = R.id.camera_preview;
      CameraSourcePreview cameraPreview = (CameraSourcePreview) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.result;
      ImageView result = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityLiveBarcodeBinding((CoordinatorLayout) rootView, cameraPreview, result);
    }
    // For example, if the preview is missing, the message ends with id/camera_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
