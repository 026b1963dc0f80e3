/*
 * Wraps the crop-photo layout, exposing its nine required child views as final fields. These are a
 * crop container and overlay, a header and footer, new-photo and use-photo buttons, a pan-and-zoom
 * image view, and a spinner inside a dimming container. inflate always leads to bind, which looks
 * up each view in turn and throws on the first one it cannot find. Once built, the binding only
 * hands out the views and holds no other state.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.photo.view.PanAndZoomImageView;

public final class FragmentCropPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cropContainer;

  @NonNull
  public final ImageView cropOverlay;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView newPhotoBtn;

  @NonNull
  public final PanAndZoomImageView photoView;

  @NonNull
  public final RelativeLayout spinAndDimContainer;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView usePhotoBtn;

  private FragmentCropPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cropContainer, @NonNull ImageView cropOverlay,
      @NonNull ConstraintLayout footer, @NonNull ConstraintLayout header,
      @NonNull TextView newPhotoBtn, @NonNull PanAndZoomImageView photoView,
      @NonNull RelativeLayout spinAndDimContainer, @NonNull ProgressBar spinner,
      @NonNull TextView usePhotoBtn) {
    this.rootView = rootView;
    this.cropContainer = cropContainer;
    this.cropOverlay = cropOverlay;
    this.footer = footer;
    this.header = header;
    this.newPhotoBtn = newPhotoBtn;
    this.photoView = photoView;
    this.spinAndDimContainer = spinAndDimContainer;
    this.spinner = spinner;
    this.usePhotoBtn = usePhotoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root's layout params unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so that bind receives the layout root and
    // not the parent. Passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to the shared id variable before searching. A break therefore
    // leaves id holding the first view that was not found, and the lookups after it never run.
    missingId: {
      id = R.id.crop_container;
      RelativeLayout cropContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }

      id = R.id.cropOverlay;
      ImageView cropOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropOverlay == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.newPhotoBtn;
      TextView newPhotoBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newPhotoBtn == null) {
        break missingId;
      }

      id = R.id.photoView;
      // The cast requires the view to be PanAndZoomImageView or a subclass of it; a plain
      // ImageView under this id throws ClassCastException.
      PanAndZoomImageView photoView = (PanAndZoomImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.spinAndDimContainer;
      RelativeLayout spinAndDimContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinAndDimContainer == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.usePhotoBtn;
      TextView usePhotoBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usePhotoBtn == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout. The view arguments follow
      // the constructor's parameter order, not the order in which the views were looked up.
      return new FragmentCropPhotoBinding((ConstraintLayout) rootView, cropContainer, cropOverlay,
          footer, header, newPhotoBtn, photoView, spinAndDimContainer, spinner, usePhotoBtn);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
