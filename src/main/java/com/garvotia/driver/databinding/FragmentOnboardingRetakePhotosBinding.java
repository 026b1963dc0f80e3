/*
 * Binds the views of the fragment_onboarding_retake_photos layout to typed final fields so callers
 * reach them without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up the 25 child views by id in a fixed order. On the first one it cannot find, it
 * throws a NullPointerException naming that id, so a returned binding has every field set. The
 * root passed to bind must be a ConstraintLayout, and the binding keeps no other state.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

/**
 * Instances are immutable: every field is final and set once in the private constructor, so a
 * binding stays tied to the view tree it was built from.
 */
public final class FragmentOnboardingRetakePhotosBinding implements ViewBinding {
  /**
   * The top view of the layout, the same object handed to bind but cast to ConstraintLayout;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the layout ids in camel case, e.g. id first_divider gives firstDivider and
   * id_barcode_container gives idBarcodeContainer, while ids already written that way, such as
   * actionBtn and verifyingImagesLabel, keep their form.
   */
  @NonNull
  public final MaterialButton actionBtn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the four
   * dividers are held the same way.
   */
  @NonNull
  public final View dimmer;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout idBarcodeContainer;

  @NonNull
  public final TextView idBarcodeLabel;

  @NonNull
  public final ImageView idBarcodePic;

  @NonNull
  public final ImageView idBarcodeSuccessIcon;

  @NonNull
  public final RelativeLayout idFrontContainer;

  @NonNull
  public final TextView idFrontLabel;

  @NonNull
  public final ImageView idFrontPic;

  @NonNull
  public final ImageView idFrontSuccessIcon;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TextView profilePicLabel;

  @NonNull
  public final ImageView profilePicSuccessIcon;

  @NonNull
  public final RelativeLayout profilePictureContainer;

  @NonNull
  public final TextView retakeIdBarcode;

  @NonNull
  public final TextView retakeIdFront;

  @NonNull
  public final TextView retakeProfilePic;

  @NonNull
  public final View secondDivider;

  /**
   * Held as a ProgressBar, so bind fails with ClassCastException if the spinner id belongs to a
   * view of another class.
   */
  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView verifyingImagesLabel;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor just stores them.
   */
  private FragmentOnboardingRetakePhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionBtn, @NonNull View dimmer, @NonNull View firstDivider,
      @NonNull LinearLayout footer, @NonNull View fourthDivider, @NonNull TextView header,
      @NonNull RelativeLayout idBarcodeContainer, @NonNull TextView idBarcodeLabel,
      @NonNull ImageView idBarcodePic, @NonNull ImageView idBarcodeSuccessIcon,
      @NonNull RelativeLayout idFrontContainer, @NonNull TextView idFrontLabel,
      @NonNull ImageView idFrontPic, @NonNull ImageView idFrontSuccessIcon,
      @NonNull ImageView profilePic, @NonNull TextView profilePicLabel,
      @NonNull ImageView profilePicSuccessIcon, @NonNull RelativeLayout profilePictureContainer,
      @NonNull TextView retakeIdBarcode, @NonNull TextView retakeIdFront,
      @NonNull TextView retakeProfilePic, @NonNull View secondDivider, @NonNull ProgressBar spinner,
      @NonNull View thirdDivider, @NonNull TextView verifyingImagesLabel) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.dimmer = dimmer;
    this.firstDivider = firstDivider;
    this.footer = footer;
    this.fourthDivider = fourthDivider;
    this.header = header;
    this.idBarcodeContainer = idBarcodeContainer;
    this.idBarcodeLabel = idBarcodeLabel;
    this.idBarcodePic = idBarcodePic;
    this.idBarcodeSuccessIcon = idBarcodeSuccessIcon;
    this.idFrontContainer = idFrontContainer;
    this.idFrontLabel = idFrontLabel;
    this.idFrontPic = idFrontPic;
    this.idFrontSuccessIcon = idFrontSuccessIcon;
    this.profilePic = profilePic;
    this.profilePicLabel = profilePicLabel;
    this.profilePicSuccessIcon = profilePicSuccessIcon;
    this.profilePictureContainer = profilePictureContainer;
    this.retakeIdBarcode = retakeIdBarcode;
    this.retakeIdFront = retakeIdFront;
    this.retakeProfilePic = retakeProfilePic;
    this.secondDivider = secondDivider;
    this.spinner = spinner;
    this.thirdDivider = thirdDivider;
    this.verifyingImagesLabel = verifyingImagesLabel;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers need no cast to
   * use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from, so the root's layout_
   * size attributes are ignored and the view is left unattached.
   */
  @NonNull
  public static FragmentOnboardingRetakePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingRetakePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater.inflate would return the
    // parent rather than the layout's root and bind would search and cast the wrong view; a given
    // parent only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_onboarding_retake_photos, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when it throws for a missing id the inflated view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingRetakePhotosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every path through the block either returns a binding or breaks out, so the code after it
    // runs only when a lookup came back null.
    missingId: {
      // Lookups run in field order and stop at the first null, e.g. with header and spinner both
      // missing, id ends as R.id.header and spinner is never searched.
      id = R.id.actionBtn;
      // findChildViewById returns null when no view under rootView has the id; its result is cast
      // to the local's type, so an id on a view of another class throws ClassCastException here
      // rather than reaching the null check.
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, R.id.actionBtn);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.dimmer;
      View dimmer = ViewBindings.findChildViewById(rootView, R.id.dimmer);
      if (dimmer == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, R.id.first_divider);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.fourth_divider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, R.id.fourth_divider);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.id_barcode_container;
      RelativeLayout idBarcodeContainer = ViewBindings.findChildViewById(rootView, R.id.id_barcode_container);
      if (idBarcodeContainer == null) {
        break missingId;
      }

      id = R.id.id_barcode_label;
      TextView idBarcodeLabel = ViewBindings.findChildViewById(rootView, R.id.id_barcode_label);
      if (idBarcodeLabel == null) {
        break missingId;
      }

      id = R.id.id_barcode_pic;
      ImageView idBarcodePic = ViewBindings.findChildViewById(rootView, R.id.id_barcode_pic);
      if (idBarcodePic == null) {
        break missingId;
      }

      id = R.id.id_barcode_success_icon;
      ImageView idBarcodeSuccessIcon = ViewBindings.findChildViewById(rootView, R.id.id_barcode_success_icon);
      if (idBarcodeSuccessIcon == null) {
        break missingId;
      }

      id = R.id.id_front_container;
      RelativeLayout idFrontContainer = ViewBindings.findChildViewById(rootView, R.id.id_front_container);
      if (idFrontContainer == null) {
        break missingId;
      }

      id = R.id.id_front_label;
      TextView idFrontLabel = ViewBindings.findChildViewById(rootView, R.id.id_front_label);
      if (idFrontLabel == null) {
        break missingId;
      }

      id = R.id.id_front_pic;
      ImageView idFrontPic = ViewBindings.findChildViewById(rootView, R.id.id_front_pic);
      if (idFrontPic == null) {
        break missingId;
      }

      id = R.id.id_front_success_icon;
      ImageView idFrontSuccessIcon = ViewBindings.findChildViewById(rootView, R.id.id_front_success_icon);
      if (idFrontSuccessIcon == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, R.id.profile_pic);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic_label;
      TextView profilePicLabel = ViewBindings.findChildViewById(rootView, R.id.profile_pic_label);
      if (profilePicLabel == null) {
        break missingId;
      }

      id = R.id.profile_pic_success_icon;
      ImageView profilePicSuccessIcon = ViewBindings.findChildViewById(rootView, R.id.profile_pic_success_icon);
      if (profilePicSuccessIcon == null) {
        break missingId;
      }

      id = R.id.profile_picture_container;
      RelativeLayout profilePictureContainer = ViewBindings.findChildViewById(rootView, R.id.profile_picture_container);
      if (profilePictureContainer == null) {
        break missingId;
      }

      id = R.id.retake_id_barcode;
      TextView retakeIdBarcode = ViewBindings.findChildViewById(rootView, R.id.retake_id_barcode);
      if (retakeIdBarcode == null) {
        break missingId;
      }

      id = R.id.retake_id_front;
      TextView retakeIdFront = ViewBindings.findChildViewById(rootView, R.id.retake_id_front);
      if (retakeIdFront == null) {
        break missingId;
      }

      id = R.id.retake_profile_pic;
      TextView retakeProfilePic = ViewBindings.findChildViewById(rootView, R.id.retake_profile_pic);
      if (retakeProfilePic == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, R.id.second_divider);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, R.id.third_divider);
      if (thirdDivider == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all 25 locals are non-null.
      id = R.id.verifyingImagesLabel;
      TextView verifyingImagesLabel = ViewBindings.findChildViewById(rootView, R.id.verifyingImagesLabel);
      if (verifyingImagesLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here even after every lookup succeeded.
      return new FragmentOnboardingRetakePhotosBinding((ConstraintLayout) rootView, actionBtn,
          dimmer, firstDivider, footer, fourthDivider, header, idBarcodeContainer, idBarcodeLabel,
          idBarcodePic, idBarcodeSuccessIcon, idFrontContainer, idFrontLabel, idFrontPic,
          idFrontSuccessIcon, profilePic, profilePicLabel, profilePicSuccessIcon,
          profilePictureContainer, retakeIdBarcode, retakeIdFront, retakeProfilePic, secondDivider,
          spinner, thirdDivider, verifyingImagesLabel);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.garvotia.driver:id/spinner".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding is what keeps every field of a returned
    // instance non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
