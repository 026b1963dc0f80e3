/*
 * Gathers the views of the camera overlay layout, a RelativeLayout root with top and bottom bars,
 * buttons, image layers and text, into one object so callers reach them without repeated lookups.
 * inflate creates the tree from R.layout.misnap_your_camera_overlay_ux2 and passes it to bind.
 * bind resolves every child id in a fixed order and either builds the binding or throws, naming
 * the first missing id. The root is also exposed as layoutMisnapYourCameraOverlayUx2, the same
 * object that getRoot returns.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.lanlazo.misnap.misnapworkflow_UX2.ui.AutoResizeTextView;

public final class MisnapYourCameraOverlayUx2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView instructionsText;

  /**
   * Not a child view: bind fills it with the root itself.
   */
  @NonNull
  public final RelativeLayout layoutMisnapYourCameraOverlayUx2;

  @NonNull
  public final TextView misnapBalloon;

  @NonNull
  public final LinearLayout misnapBottombar;

  @NonNull
  public final ImageView misnapBug;

  @NonNull
  public final LinearLayout misnapBugBackground;

  @NonNull
  public final AppCompatTextView misnapBugText;

  @NonNull
  public final ImageView misnapCheckTextUx2;

  @NonNull
  public final ImageView misnapGhostImage;

  /**
   * Typed as the library's AutoResizeTextView, so bind casts to that class rather than to
   * TextView.
   */
  @NonNull
  public final AutoResizeTextView misnapGhostText;

  @NonNull
  public final ImageButton misnapOverlayCaptureButton;

  @NonNull
  public final ImageView misnapOverlayGauge;

  @NonNull
  public final ImageButton misnapOverlayHelpButton;

  @NonNull
  public final ImageButton misnapOverlayMitekLogo;

  @NonNull
  public final TextView misnapOverlayTestText;

  @NonNull
  public final LinearLayout misnapTopbar;

  @NonNull
  public final ImageView misnapVignette;

  @NonNull
  public final Button overlayFlashToggle;

  @NonNull
  public final Button takePhotoButton;

  /**
   * Private; the only caller is bind, which reaches this point only after every lookup returned a
   * view.
   */
  private MisnapYourCameraOverlayUx2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView instructionsText,
      @NonNull RelativeLayout layoutMisnapYourCameraOverlayUx2, @NonNull TextView misnapBalloon,
      @NonNull LinearLayout misnapBottombar, @NonNull ImageView misnapBug,
      @NonNull LinearLayout misnapBugBackground, @NonNull AppCompatTextView misnapBugText,
      @NonNull ImageView misnapCheckTextUx2, @NonNull ImageView misnapGhostImage,
      @NonNull AutoResizeTextView misnapGhostText, @NonNull ImageButton misnapOverlayCaptureButton,
      @NonNull ImageView misnapOverlayGauge, @NonNull ImageButton misnapOverlayHelpButton,
      @NonNull ImageButton misnapOverlayMitekLogo, @NonNull TextView misnapOverlayTestText,
      @NonNull LinearLayout misnapTopbar, @NonNull ImageView misnapVignette,
      @NonNull Button overlayFlashToggle, @NonNull Button takePhotoButton) {
    this.rootView = rootView;
    this.instructionsText = instructionsText;
    this.layoutMisnapYourCameraOverlayUx2 = layoutMisnapYourCameraOverlayUx2;
    this.misnapBalloon = misnapBalloon;
    this.misnapBottombar = misnapBottombar;
    this.misnapBug = misnapBug;
    this.misnapBugBackground = misnapBugBackground;
    this.misnapBugText = misnapBugText;
    this.misnapCheckTextUx2 = misnapCheckTextUx2;
    this.misnapGhostImage = misnapGhostImage;
    this.misnapGhostText = misnapGhostText;
    this.misnapOverlayCaptureButton = misnapOverlayCaptureButton;
    this.misnapOverlayGauge = misnapOverlayGauge;
    this.misnapOverlayHelpButton = misnapOverlayHelpButton;
    this.misnapOverlayMitekLogo = misnapOverlayMitekLogo;
    this.misnapOverlayTestText = misnapOverlayTestText;
    this.misnapTopbar = misnapTopbar;
    this.misnapVignette = misnapVignette;
    this.overlayFlashToggle = overlayFlashToggle;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisnapYourCameraOverlayUx2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisnapYourCameraOverlayUx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the overlay root and not the parent; supplying
    // parent still lets layout params be created for it.
    View root = inflater.inflate(R.layout.misnap_your_camera_overlay_ux2, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, leaves root pointing at the overlay for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisnapYourCameraOverlayUx2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Before each lookup id is set to the id being sought, so breaking out leaves id naming the
    // missing view; once one lookup fails, the later ids are not searched.
    missingId: {
      id = R.id.instructionsText;
      // The cast to the declared type throws ClassCastException if the layout uses a different
      // view class under this id, separately from the null check.
      TextView instructionsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      // The root itself rather than a child, so it needs neither a lookup nor a null check and
      // leaves id unchanged.
      RelativeLayout layoutMisnapYourCameraOverlayUx2 = (RelativeLayout) rootView;

      id = R.id.misnap_balloon;
      TextView misnapBalloon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (misnapBalloon == null) {
        break missingId;
      }

      id = R.id.misnap_bottombar;
      LinearLayout misnapBottombar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (misnapBottombar == null) {
        break missingId;
      }

      id = R.id.misnap_bug;
      ImageView misnapBug = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (misnapBug == null) {
        break missingId;
      }

      id = R.id.misnap_bug_background;
      LinearLayout misnapBugBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (misnapBugBackground == null) {
        break missingId;
      }

      id = R.id.misnap_bug_text;
      // Cast to AppCompatTextView, so a plain TextView under this id fails the cast.
      AppCompatTextView misnapBugText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (misnapBugText == null) {
        break missingId;
      }

      id = R.id.misnap_check_text_ux2;
      ImageView misnapCheckTextUx2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (misnapCheckTextUx2 == null) {
        break missingId;
      }

      id = R.id.misnap_ghost_image;
      ImageView misnapGhostImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (misnapGhostImage == null) {
        break missingId;
      }

      id = R.id.misnap_ghost_text;
      // Cast to the library class; the layout must declare exactly that view type under this id.
      AutoResizeTextView misnapGhostText = (AutoResizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (misnapGhostText == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_capture_button;
      ImageButton misnapOverlayCaptureButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayCaptureButton == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_gauge;
      ImageView misnapOverlayGauge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayGauge == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_help_button;
      ImageButton misnapOverlayHelpButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayHelpButton == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_mitek_logo;
      ImageButton misnapOverlayMitekLogo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayMitekLogo == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_test_text;
      TextView misnapOverlayTestText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayTestText == null) {
        break missingId;
      }

      id = R.id.misnap_topbar;
      LinearLayout misnapTopbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (misnapTopbar == null) {
        break missingId;
      }

      id = R.id.misnap_vignette;
      ImageView misnapVignette = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (misnapVignette == null) {
        break missingId;
      }

      id = R.id.overlay_flash_toggle;
      Button overlayFlashToggle = (Button) ViewBindings.findChildViewById(rootView, id);
      if (overlayFlashToggle == null) {
        break missingId;
      }

      id = R.id.takePhotoButton;
      Button takePhotoButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is passed twice, once as rootView and once as
      // layoutMisnapYourCameraOverlayUx2.
      return new MisnapYourCameraOverlayUx2Binding((RelativeLayout) rootView, instructionsText,
          layoutMisnapYourCameraOverlayUx2, misnapBalloon, misnapBottombar, misnapBug,
          misnapBugBackground, misnapBugText, misnapCheckTextUx2, misnapGhostImage, misnapGhostText,
          misnapOverlayCaptureButton, misnapOverlayGauge, misnapOverlayHelpButton,
          misnapOverlayMitekLogo, misnapOverlayTestText, misnapTopbar, misnapVignette,
          overlayFlashToggle, takePhotoButton);
    }
    // For example, with misnap_topbar absent, the earlier lookups pass and id stays
    // R.id.misnap_topbar. The message then ends with its full resource name, of the form
    // package:id/misnap_topbar. The later flash toggle and photo button are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
