/*
 * Binds the views of the fragment_contact_free_deliveries layout to typed, non-null fields so
 * callers need no id lookups of their own. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up eleven child views by id in a fixed order and constructs the
 * binding only when every one is found; otherwise it throws, naming the first missing id. Callers
 * then use getRoot as the screen's view and reach the children through the public fields, which
 * never change once the binding is built.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public final class FragmentContactFreeDeliveriesBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts to ConstraintLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a child found by its id in bind; none can be null because the
   * constructor runs only after every lookup has succeeded.
   */
  @NonNull
  public final TextView body;

  @NonNull
  public final CardView deliveryInstructionsCard;

  @NonNull
  public final ImageView deliveryInstructionsIcon;

  @NonNull
  public final TextView deliveryInstructionsLabel;

  @NonNull
  public final TextView deliveryInstructionsText;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Private so that bind is the only way in, and bind passes views only after finding all of them.
   */
  private FragmentContactFreeDeliveriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull CardView deliveryInstructionsCard,
      @NonNull ImageView deliveryInstructionsIcon, @NonNull TextView deliveryInstructionsLabel,
      @NonNull TextView deliveryInstructionsText, @NonNull LinearLayout footer,
      @NonNull ImageView headerImage, @NonNull TextView headerText,
      @NonNull MaterialButton primaryButton, @NonNull ScrollView scrollView,
      @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.body = body;
    this.deliveryInstructionsCard = deliveryInstructionsCard;
    this.deliveryInstructionsIcon = deliveryInstructionsIcon;
    this.deliveryInstructionsLabel = deliveryInstructionsLabel;
    this.deliveryInstructionsText = deliveryInstructionsText;
    this.footer = footer;
    this.headerImage = headerImage;
    this.headerText = headerText;
    this.primaryButton = primaryButton;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was passed to bind, so callers attach or display this object.
    return rootView;
  }

  @NonNull
  public static FragmentContactFreeDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactFreeDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root. Attaching is done
    // by hand below so that the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_contact_free_deliveries, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactFreeDeliveriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById searches the descendants of rootView, and its generic result is cast to
    // each local's type. A view with the right id but another class therefore throws
    // ClassCastException instead of breaking out.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.deliveryInstructionsCard;
      CardView deliveryInstructionsCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInstructionsCard == null) {
        break missingId;
      }

      id = R.id.deliveryInstructionsIcon;
      ImageView deliveryInstructionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInstructionsIcon == null) {
        break missingId;
      }

      id = R.id.deliveryInstructionsLabel;
      TextView deliveryInstructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.deliveryInstructionsText;
      TextView deliveryInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInstructionsText == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs rootView itself to be a
      // ConstraintLayout.
      return new FragmentContactFreeDeliveriesBinding((ConstraintLayout) rootView, body,
          deliveryInstructionsCard, deliveryInstructionsIcon, deliveryInstructionsLabel,
          deliveryInstructionsText, footer, headerImage, headerText, primaryButton, scrollView,
          secondaryButton);
    }
    // Gives the full name, for example "com.garvotia.driver:id/footer". When several views are
    // missing, only the first in check order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing layout views surface as a NullPointerException, which matches the non-null promise
    // of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
