/*
 * Binds the pay-and-order-details layout, a ScrollView root holding ten detail rows, to typed
 * fields so callers reach each view without their own lookups. Callers start from inflate(), which
 * inflates the layout and hands the root to bind(), or call bind() directly on a root they already
 * hold. bind() looks up forty child views by id, in a fixed order, and passes them with the root
 * to the private constructor, which stores each in a final field. An instance exists only when
 * every view was found with the expected type, and getRoot() returns the same ScrollView for the
 * caller to display.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound to; a fresh tree needs a new inflate() or bind() call.
 */
public final class FragmentPayAndOrderDetailsBinding implements ViewBinding {
  /**
   * The top of the bound tree, cast from the View given to bind(); all forty child fields were
   * found beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Rows share one pattern: a ConstraintLayout container with a label and a text. The accepted,
   * corrected, missed, rejected and removed rows add a bullet ImageView. The activeDelivery,
   * garvotiaContribution, healthcare and instantPay rows add a MaterialButton link, and
   * garvotiaContribution also has a logo. deliveryPay has neither bullet nor link. Renaming or
   * deleting one of these ids in the layout means changing the field, the constructor and bind()
   * together.
   */
  @NonNull
  public final ConstraintLayout accepted;

  /**
   * The bullet ImageViews are looked up and kept like every other view, so deleting a bullet from
   * the layout makes bind() throw even if no caller reads the field.
   */
  @NonNull
  public final ImageView acceptedBullet;

  @NonNull
  public final TextView acceptedLabel;

  @NonNull
  public final TextView acceptedText;

  @NonNull
  public final ConstraintLayout activeDelivery;

  @NonNull
  public final TextView activeDeliveryLabel;

  /**
   * Typed as MaterialButton, so bind() casts the found view to that class; a view of another class
   * under this id would fail with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MaterialButton activeDeliveryLink;

  @NonNull
  public final TextView activeDeliveryText;

  @NonNull
  public final ConstraintLayout corrected;

  @NonNull
  public final ImageView correctedBullet;

  @NonNull
  public final TextView correctedLabel;

  @NonNull
  public final TextView correctedText;

  /**
   * This row has only a container, label and text, so bind() makes three lookups for it where the
   * bullet rows make four.
   */
  @NonNull
  public final ConstraintLayout deliveryPay;

  @NonNull
  public final TextView deliveryPayLabel;

  @NonNull
  public final TextView deliveryPayText;

  @NonNull
  public final ConstraintLayout garvotiaContribution;

  @NonNull
  public final TextView garvotiaContributionLabel;

  @NonNull
  public final MaterialButton garvotiaContributionLink;

  @NonNull
  public final ImageView garvotiaContributionLogo;

  @NonNull
  public final TextView garvotiaContributionText;

  @NonNull
  public final ConstraintLayout healthcareContribution;

  @NonNull
  public final TextView healthcareLabel;

  @NonNull
  public final MaterialButton healthcareLink;

  @NonNull
  public final TextView healthcareText;

  @NonNull
  public final ConstraintLayout instantPay;

  @NonNull
  public final TextView instantPayLabel;

  @NonNull
  public final MaterialButton instantPayLink;

  @NonNull
  public final TextView instantPayText;

  @NonNull
  public final ConstraintLayout missed;

  @NonNull
  public final ImageView missedBullet;

  @NonNull
  public final TextView missedLabel;

  @NonNull
  public final TextView missedText;

  @NonNull
  public final ConstraintLayout rejected;

  @NonNull
  public final ImageView rejectedBullet;

  @NonNull
  public final TextView rejectedLabel;

  @NonNull
  public final TextView rejectedText;

  @NonNull
  public final ConstraintLayout removed;

  @NonNull
  public final ImageView removedBullet;

  @NonNull
  public final TextView removedLabel;

  @NonNull
  public final TextView removedText;

  private FragmentPayAndOrderDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout accepted, @NonNull ImageView acceptedBullet,
      @NonNull TextView acceptedLabel, @NonNull TextView acceptedText,
      @NonNull ConstraintLayout activeDelivery, @NonNull TextView activeDeliveryLabel,
      @NonNull MaterialButton activeDeliveryLink, @NonNull TextView activeDeliveryText,
      @NonNull ConstraintLayout corrected, @NonNull ImageView correctedBullet,
      @NonNull TextView correctedLabel, @NonNull TextView correctedText,
      @NonNull ConstraintLayout deliveryPay, @NonNull TextView deliveryPayLabel,
      @NonNull TextView deliveryPayText, @NonNull ConstraintLayout garvotiaContribution,
      @NonNull TextView garvotiaContributionLabel, @NonNull MaterialButton garvotiaContributionLink,
      @NonNull ImageView garvotiaContributionLogo, @NonNull TextView garvotiaContributionText,
      @NonNull ConstraintLayout healthcareContribution, @NonNull TextView healthcareLabel,
      @NonNull MaterialButton healthcareLink, @NonNull TextView healthcareText,
      @NonNull ConstraintLayout instantPay, @NonNull TextView instantPayLabel,
      @NonNull MaterialButton instantPayLink, @NonNull TextView instantPayText,
      @NonNull ConstraintLayout missed, @NonNull ImageView missedBullet,
      @NonNull TextView missedLabel, @NonNull TextView missedText,
      @NonNull ConstraintLayout rejected, @NonNull ImageView rejectedBullet,
      @NonNull TextView rejectedLabel, @NonNull TextView rejectedText,
      @NonNull ConstraintLayout removed, @NonNull ImageView removedBullet,
      @NonNull TextView removedLabel, @NonNull TextView removedText) {
    // Each argument is stored as given with no further check, so the non-null guarantee rests
    // entirely on bind() being the only caller.
    this.rootView = rootView;
    this.accepted = accepted;
    this.acceptedBullet = acceptedBullet;
    this.acceptedLabel = acceptedLabel;
    this.acceptedText = acceptedText;
    this.activeDelivery = activeDelivery;
    this.activeDeliveryLabel = activeDeliveryLabel;
    this.activeDeliveryLink = activeDeliveryLink;
    this.activeDeliveryText = activeDeliveryText;
    this.corrected = corrected;
    this.correctedBullet = correctedBullet;
    this.correctedLabel = correctedLabel;
    this.correctedText = correctedText;
    this.deliveryPay = deliveryPay;
    this.deliveryPayLabel = deliveryPayLabel;
    this.deliveryPayText = deliveryPayText;
    this.garvotiaContribution = garvotiaContribution;
    this.garvotiaContributionLabel = garvotiaContributionLabel;
    this.garvotiaContributionLink = garvotiaContributionLink;
    this.garvotiaContributionLogo = garvotiaContributionLogo;
    this.garvotiaContributionText = garvotiaContributionText;
    this.healthcareContribution = healthcareContribution;
    this.healthcareLabel = healthcareLabel;
    this.healthcareLink = healthcareLink;
    this.healthcareText = healthcareText;
    this.instantPay = instantPay;
    this.instantPayLabel = instantPayLabel;
    this.instantPayLink = instantPayLink;
    this.instantPayText = instantPayText;
    this.missed = missed;
    this.missedBullet = missedBullet;
    this.missedLabel = missedLabel;
    this.missedText = missedText;
    this.rejected = rejected;
    this.rejectedBullet = rejectedBullet;
    this.rejectedLabel = rejectedLabel;
    this.rejectedText = rejectedText;
    this.removed = removed;
    this.removedBullet = removedBullet;
    this.removedLabel = removedLabel;
    this.removedText = removedText;
  }

  /**
   * Returns the ScrollView passed to bind(), typed narrower than the View the ViewBinding
   * interface declares; repeated calls return the same object.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view is attached nowhere; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentPayAndOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentPayAndOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for, because
    // LayoutInflater returns the parent rather than the inflated view when attachToRoot is true,
    // and bind() needs the ScrollView itself. Passing parent still lets the root's layout
    // parameters be generated from it.
    View root = inflater.inflate(R.layout.fragment_pay_and_order_details, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same hierarchy as attachToRoot true while root keeps
      // pointing at the inflated view.
      parent.addView(root);
    }
    // bind() runs after any addView, so if a view is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but it must be a ScrollView or the final cast throws ClassCastException;
   * each lookup also casts, so a view found under an id with an unexpected class throws
   * ClassCastException too. ViewBindings.findChildViewById searches beneath rootView, so the
   * root's own id is not matched.
   */
  @NonNull
  public static FragmentPayAndOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    // The labeled block lets every failed lookup jump past the return to the shared error path; id
    // is written before each lookup, so after a break it holds exactly the id that came back null.
    // For example, if healthcareLink is absent, the first twenty-two lookups succeed, id is
    // R.id.healthcareLink when the break runs, and the message names that id.
    missingId: {
      id = R.id.accepted;
      // Lookups follow alphabetical id order, the same as the fields and constructor, so when
      // several views are missing only the first in that order is reported.
      ConstraintLayout accepted = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accepted == null) {
        break missingId;
      }

      id = R.id.acceptedBullet;
      ImageView acceptedBullet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (acceptedBullet == null) {
        break missingId;
      }

      id = R.id.acceptedLabel;
      TextView acceptedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptedLabel == null) {
        break missingId;
      }

      id = R.id.acceptedText;
      TextView acceptedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptedText == null) {
        break missingId;
      }

      id = R.id.activeDelivery;
      ConstraintLayout activeDelivery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeDelivery == null) {
        break missingId;
      }

      id = R.id.activeDeliveryLabel;
      TextView activeDeliveryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activeDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.activeDeliveryLink;
      MaterialButton activeDeliveryLink = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (activeDeliveryLink == null) {
        break missingId;
      }

      id = R.id.activeDeliveryText;
      TextView activeDeliveryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activeDeliveryText == null) {
        break missingId;
      }

      id = R.id.corrected;
      ConstraintLayout corrected = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (corrected == null) {
        break missingId;
      }

      id = R.id.correctedBullet;
      ImageView correctedBullet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (correctedBullet == null) {
        break missingId;
      }

      id = R.id.correctedLabel;
      TextView correctedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctedLabel == null) {
        break missingId;
      }

      id = R.id.correctedText;
      TextView correctedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctedText == null) {
        break missingId;
      }

      id = R.id.deliveryPay;
      ConstraintLayout deliveryPay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryPay == null) {
        break missingId;
      }

      id = R.id.deliveryPayLabel;
      TextView deliveryPayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryPayLabel == null) {
        break missingId;
      }

      id = R.id.deliveryPayText;
      TextView deliveryPayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryPayText == null) {
        break missingId;
      }

      id = R.id.garvotiaContribution;
      ConstraintLayout garvotiaContribution = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (garvotiaContribution == null) {
        break missingId;
      }

      id = R.id.garvotiaContributionLabel;
      TextView garvotiaContributionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (garvotiaContributionLabel == null) {
        break missingId;
      }

      id = R.id.garvotiaContributionLink;
      MaterialButton garvotiaContributionLink = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (garvotiaContributionLink == null) {
        break missingId;
      }

      id = R.id.garvotiaContributionLogo;
      ImageView garvotiaContributionLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (garvotiaContributionLogo == null) {
        break missingId;
      }

      id = R.id.garvotiaContributionText;
      TextView garvotiaContributionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (garvotiaContributionText == null) {
        break missingId;
      }

      // The row container uses id healthcareContribution while its three children use the
      // healthcare prefix; renaming either in the layout means updating the matching R.id here.
      id = R.id.healthcareContribution;
      ConstraintLayout healthcareContribution = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (healthcareContribution == null) {
        break missingId;
      }

      id = R.id.healthcareLabel;
      TextView healthcareLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthcareLabel == null) {
        break missingId;
      }

      id = R.id.healthcareLink;
      MaterialButton healthcareLink = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (healthcareLink == null) {
        break missingId;
      }

      id = R.id.healthcareText;
      TextView healthcareText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthcareText == null) {
        break missingId;
      }

      id = R.id.instantPay;
      ConstraintLayout instantPay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (instantPay == null) {
        break missingId;
      }

      id = R.id.instantPayLabel;
      TextView instantPayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instantPayLabel == null) {
        break missingId;
      }

      id = R.id.instantPayLink;
      MaterialButton instantPayLink = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (instantPayLink == null) {
        break missingId;
      }

      id = R.id.instantPayText;
      TextView instantPayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instantPayText == null) {
        break missingId;
      }

      id = R.id.missed;
      ConstraintLayout missed = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (missed == null) {
        break missingId;
      }

      id = R.id.missedBullet;
      ImageView missedBullet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (missedBullet == null) {
        break missingId;
      }

      id = R.id.missedLabel;
      TextView missedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (missedLabel == null) {
        break missingId;
      }

      id = R.id.missedText;
      TextView missedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (missedText == null) {
        break missingId;
      }

      id = R.id.rejected;
      ConstraintLayout rejected = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rejected == null) {
        break missingId;
      }

      id = R.id.rejectedBullet;
      ImageView rejectedBullet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rejectedBullet == null) {
        break missingId;
      }

      id = R.id.rejectedLabel;
      TextView rejectedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rejectedLabel == null) {
        break missingId;
      }

      id = R.id.rejectedText;
      TextView rejectedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rejectedText == null) {
        break missingId;
      }

      id = R.id.removed;
      ConstraintLayout removed = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (removed == null) {
        break missingId;
      }

      id = R.id.removedBullet;
      ImageView removedBullet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removedBullet == null) {
        break missingId;
      }

      id = R.id.removedLabel;
      TextView removedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (removedLabel == null) {
        break missingId;
      }

      // Last of the forty lookups; passing this check means none of them came back null.
      id = R.id.removedText;
      TextView removedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (removedText == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast of rootView happens here, after all
      // lookups, so a wrong root type surfaces only once every child was found.
      return new FragmentPayAndOrderDetailsBinding((ScrollView) rootView, accepted, acceptedBullet,
          acceptedLabel, acceptedText, activeDelivery, activeDeliveryLabel, activeDeliveryLink,
          activeDeliveryText, corrected, correctedBullet, correctedLabel, correctedText, deliveryPay,
          deliveryPayLabel, deliveryPayText, garvotiaContribution, garvotiaContributionLabel,
          garvotiaContributionLink, garvotiaContributionLogo, garvotiaContributionText,
          healthcareContribution, healthcareLabel, healthcareLink, healthcareText, instantPay,
          instantPayLabel, instantPayLink, instantPayText, missed, missedBullet, missedLabel,
          missedText, rejected, rejectedBullet, rejectedLabel, rejectedText, removed, removedBullet,
          removedLabel, removedText);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/healthcareLink rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning means callers of bind() and inflate() never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
