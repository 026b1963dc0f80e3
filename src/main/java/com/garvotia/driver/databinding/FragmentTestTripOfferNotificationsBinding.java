/*
 * Holds references to the root ConstraintLayout and fifteen child views of the test trip-offer
 * notifications layout: checkboxes, spinners, labels and a SpinnerButton. It has no variables and
 * no rebind cycle. The views are looked up once in bind, which each inflate overload ends in, and
 * getRoot returns the root. bind fails fast, naming the resource of the first view it cannot find.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.views.SpinnerButton;

public final class FragmentTestTripOfferNotificationsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox audibilityEnforced;

  @NonNull
  public final TextView audioAttributesLabel;

  @NonNull
  public final TextView channelOptionsLabel;

  @NonNull
  public final Spinner contentType;

  @NonNull
  public final TextView contentTypeLabel;

  @NonNull
  public final SpinnerButton createPush;

  @NonNull
  public final TextView importanceLabel;

  @NonNull
  public final CheckBox includeSoundUriInPush;

  @NonNull
  public final Spinner legacyStreamType;

  @NonNull
  public final TextView legacyStreamTypeLabel;

  @NonNull
  public final Spinner notificationManagerImportance;

  @NonNull
  public final TextView pushOptionsLabel;

  @NonNull
  public final Spinner usageType;

  @NonNull
  public final TextView usageTypeLabel;

  @NonNull
  public final CheckBox vibrate;

  /**
   * Private, so instances come only from bind, after every one of the fifteen views has been
   * found.
   */
  private FragmentTestTripOfferNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox audibilityEnforced, @NonNull TextView audioAttributesLabel,
      @NonNull TextView channelOptionsLabel, @NonNull Spinner contentType,
      @NonNull TextView contentTypeLabel, @NonNull SpinnerButton createPush,
      @NonNull TextView importanceLabel, @NonNull CheckBox includeSoundUriInPush,
      @NonNull Spinner legacyStreamType, @NonNull TextView legacyStreamTypeLabel,
      @NonNull Spinner notificationManagerImportance, @NonNull TextView pushOptionsLabel,
      @NonNull Spinner usageType, @NonNull TextView usageTypeLabel, @NonNull CheckBox vibrate) {
    this.rootView = rootView;
    this.audibilityEnforced = audibilityEnforced;
    this.audioAttributesLabel = audioAttributesLabel;
    this.channelOptionsLabel = channelOptionsLabel;
    this.contentType = contentType;
    this.contentTypeLabel = contentTypeLabel;
    this.createPush = createPush;
    this.importanceLabel = importanceLabel;
    this.includeSoundUriInPush = includeSoundUriInPush;
    this.legacyStreamType = legacyStreamType;
    this.legacyStreamTypeLabel = legacyStreamTypeLabel;
    this.notificationManagerImportance = notificationManagerImportance;
    this.pushOptionsLabel = pushOptionsLabel;
    this.usageType = usageType;
    this.usageTypeLabel = usageTypeLabel;
    this.vibrate = vibrate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestTripOfferNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestTripOfferNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is the layout's own
    // root rather than the parent. The parent still supplies layout params, and the view is then
    // added by hand below.
    View root = inflater.inflate(R.layout.fragment_test_trip_offer_notifications, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestTripOfferNotificationsBinding bind(@NonNull View rootView) {
    // Before each lookup this is set to the id being looked up, so after a break it names the
    // missing view for the error message.
    int id;
    // Each failed lookup leaves this labeled block early. Reaching its end means all fifteen views
    // were found.
    missingId: {
      id = R.id.audibilityEnforced;
      // findChildViewById searches below rootView. A view of the wrong type throws
      // ClassCastException at the cast and does not reach the missing-id path.
      CheckBox audibilityEnforced = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (audibilityEnforced == null) {
        break missingId;
      }

      id = R.id.audioAttributesLabel;
      TextView audioAttributesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioAttributesLabel == null) {
        break missingId;
      }

      id = R.id.channelOptionsLabel;
      TextView channelOptionsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelOptionsLabel == null) {
        break missingId;
      }

      id = R.id.contentType;
      Spinner contentType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (contentType == null) {
        break missingId;
      }

      id = R.id.contentTypeLabel;
      TextView contentTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTypeLabel == null) {
        break missingId;
      }

      id = R.id.createPush;
      SpinnerButton createPush = (SpinnerButton) ViewBindings.findChildViewById(rootView, id);
      if (createPush == null) {
        break missingId;
      }

      id = R.id.importanceLabel;
      TextView importanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (importanceLabel == null) {
        break missingId;
      }

      id = R.id.includeSoundUriInPush;
      CheckBox includeSoundUriInPush = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (includeSoundUriInPush == null) {
        break missingId;
      }

      id = R.id.legacyStreamType;
      Spinner legacyStreamType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (legacyStreamType == null) {
        break missingId;
      }

      id = R.id.legacyStreamTypeLabel;
      TextView legacyStreamTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (legacyStreamTypeLabel == null) {
        break missingId;
      }

      id = R.id.notificationManagerImportance;
      Spinner notificationManagerImportance = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (notificationManagerImportance == null) {
        break missingId;
      }

      id = R.id.pushOptionsLabel;
      TextView pushOptionsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushOptionsLabel == null) {
        break missingId;
      }

      id = R.id.usageType;
      Spinner usageType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (usageType == null) {
        break missingId;
      }

      id = R.id.usageTypeLabel;
      TextView usageTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usageTypeLabel == null) {
        break missingId;
      }

      id = R.id.vibrate;
      CheckBox vibrate = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (vibrate == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new FragmentTestTripOfferNotificationsBinding((ConstraintLayout) rootView,
          audibilityEnforced, audioAttributesLabel, channelOptionsLabel, contentType,
          contentTypeLabel, createPush, importanceLabel, includeSoundUriInPush, legacyStreamType,
          legacyStreamTypeLabel, notificationManagerImportance, pushOptionsLabel, usageType,
          usageTypeLabel, vibrate);
    }
    // Example: if usageType is absent, the block exits at that lookup with id set to
    // R.id.usageType, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
