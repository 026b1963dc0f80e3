/*
 * Inflates the beta-group invitation layout and holds typed references to its root
 * ConstraintLayout and eight child views, so callers skip repeated lookups. Both inflate overloads
 * end in bind, which finds each child by id under the root and then calls the private constructor,
 * so every public field is non-null once an instance exists. If any child is missing, bind stops
 * at the first missing one and throws a NullPointerException naming that id. The class keeps no
 * other state and binds no values; callers set text and listeners on the fields themselves.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public final class FragmentBetaGroupInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ImageView ghDriversImage;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialButton imInterested;

  @NonNull
  public final TextView optedInFooter;

  @NonNull
  public final ImageView optedInFooterImage;

  @NonNull
  public final TextView optedOutFooter;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentBetaGroupInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull FrameLayout buttonContainer, @NonNull ImageView ghDriversImage,
      @NonNull TextView header, @NonNull MaterialButton imInterested,
      @NonNull TextView optedInFooter, @NonNull ImageView optedInFooterImage,
      @NonNull TextView optedOutFooter) {
    this.rootView = rootView;
    this.body = body;
    this.buttonContainer = buttonContainer;
    this.ghDriversImage = ghDriversImage;
    this.header = header;
    this.imInterested = imInterested;
    this.optedInFooter = optedInFooter;
    this.optedInFooterImage = optedInFooterImage;
    this.optedOutFooter = optedOutFooter;
  }

  /**
   * Returns the same root that bind received; callers add this view to their hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetaGroupInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetaGroupInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root's layout params are built for
    // it; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_beta_group_invitation, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetaGroupInvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block: each failed lookup breaks out while id still holds the missing view's id,
    // which skips the constructor call.
    missingId: {
      id = R.id.body;
      // Lookups run in a fixed order, so when several views are missing only the first one is
      // reported, starting with body.
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.ghDriversImage;
      ImageView ghDriversImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ghDriversImage == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imInterested;
      MaterialButton imInterested = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (imInterested == null) {
        break missingId;
      }

      id = R.id.opted_in_footer;
      TextView optedInFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optedInFooter == null) {
        break missingId;
      }

      id = R.id.opted_in_footer_image;
      ImageView optedInFooterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optedInFooterImage == null) {
        break missingId;
      }

      id = R.id.opted_out_footer;
      TextView optedOutFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optedOutFooter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentBetaGroupInvitationBinding((ConstraintLayout) rootView, body,
          buttonContainer, ghDriversImage, header, imInterested, optedInFooter, optedInFooterImage,
          optedOutFooter);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
