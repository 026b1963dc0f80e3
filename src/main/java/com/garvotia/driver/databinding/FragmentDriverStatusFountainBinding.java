/*
 * Holds direct references to twenty views of the fragment_driver_status_fountain layout, found by
 * id under a root that must be a ConstraintLayout. inflate builds the layout against the given
 * parent without attaching it, optionally adds it with addView, then hands the root to bind. bind
 * looks up each required id in a fixed order. It either constructs the holder with all of them or
 * throws, naming the first id it could not find. No static state is kept, so each call yields a
 * new holder over the views it was given.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentDriverStatusFountainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; every other field was found beneath this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view is final and non-null because bind constructs the holder only after every
   * lookup has succeeded.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView applicationStatus;

  @NonNull
  public final LinearLayout applicationStatusContainer;

  @NonNull
  public final TextView applicationStatusLabel;

  @NonNull
  public final TextView contactUs;

  /**
   * dimmer and the four divider lines are typed as plain View, so bind accepts any view class
   * under those ids.
   */
  @NonNull
  public final View dimmer;

  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final View dividerLine3;

  @NonNull
  public final View dividerLine4;

  @NonNull
  public final TextView driverFaq;

  @NonNull
  public final TextView driverResourcesLabel;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView nextStepsBody;

  @NonNull
  public final TextView nextStepsLabel;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView termsOfUse;

  /**
   * Private, so instances come only from bind, which is what guarantees the non-null arguments.
   */
  private FragmentDriverStatusFountainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView applicationStatus,
      @NonNull LinearLayout applicationStatusContainer,
      @NonNull TextView applicationStatusLabel, @NonNull TextView contactUs, @NonNull View dimmer,
      @NonNull View dividerLine1, @NonNull View dividerLine2, @NonNull View dividerLine3,
      @NonNull View dividerLine4, @NonNull TextView driverFaq,
      @NonNull TextView driverResourcesLabel, @NonNull RelativeLayout footer,
      @NonNull TextView header, @NonNull TextView nextStepsBody, @NonNull TextView nextStepsLabel,
      @NonNull TextView privacyPolicy, @NonNull TextView signOut, @NonNull ProgressBar spinner,
      @NonNull TextView termsOfUse) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.applicationStatus = applicationStatus;
    this.applicationStatusContainer = applicationStatusContainer;
    this.applicationStatusLabel = applicationStatusLabel;
    this.contactUs = contactUs;
    this.dimmer = dimmer;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.dividerLine4 = dividerLine4;
    this.driverFaq = driverFaq;
    this.driverResourcesLabel = driverResourcesLabel;
    this.footer = footer;
    this.header = header;
    this.nextStepsBody = nextStepsBody;
    this.nextStepsLabel = nextStepsLabel;
    this.privacyPolicy = privacyPolicy;
    this.signOut = signOut;
    this.spinner = spinner;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverStatusFountainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverStatusFountainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root, not the parent;
    // passing parent still lets the inflater give that root layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_driver_status_fountain, parent, false);
    if (attachToParent) {
      // Attaching only after inflation means bind below still receives the layout root rather than
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverStatusFountainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest in this sequence is reported.
      id = R.id.actionButton;
      // findChildViewById searches below rootView, not rootView itself. The result type comes from
      // the variable, so a view of another class under this id throws ClassCastException instead
      // of reaching the null check.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.applicationStatus;
      TextView applicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatus == null) {
        break missingId;
      }

      id = R.id.applicationStatusContainer;
      LinearLayout applicationStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusContainer == null) {
        break missingId;
      }

      id = R.id.applicationStatusLabel;
      TextView applicationStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusLabel == null) {
        break missingId;
      }

      id = R.id.contactUs;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.dimmer;
      View dimmer = ViewBindings.findChildViewById(rootView, id);
      if (dimmer == null) {
        break missingId;
      }

      // The resource ids for the dividers keep underscores (divider_line_1 and so on) while the
      // fields use camel case; the layout must keep these exact id names.
      id = R.id.divider_line_1;
      View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.divider_line_2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.divider_line_3;
      View dividerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine3 == null) {
        break missingId;
      }

      id = R.id.divider_line_4;
      View dividerLine4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine4 == null) {
        break missingId;
      }

      id = R.id.driverFaq;
      TextView driverFaq = ViewBindings.findChildViewById(rootView, id);
      if (driverFaq == null) {
        break missingId;
      }

      id = R.id.driverResourcesLabel;
      TextView driverResourcesLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverResourcesLabel == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nextStepsBody;
      TextView nextStepsBody = ViewBindings.findChildViewById(rootView, id);
      if (nextStepsBody == null) {
        break missingId;
      }

      id = R.id.nextStepsLabel;
      TextView nextStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextStepsLabel == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.signOut;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.termsOfUse;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentDriverStatusFountainBinding((ConstraintLayout) rootView, actionButton,
          applicationStatus, applicationStatusContainer, applicationStatusLabel, contactUs, dimmer,
          dividerLine1, dividerLine2, dividerLine3, dividerLine4, driverFaq, driverResourcesLabel,
          footer, header, nextStepsBody, nextStepsLabel, privacyPolicy, signOut, spinner,
          termsOfUse);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if footer is absent, the twelve lookups before it succeeded, the block stopped at
    // R.id.footer, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
