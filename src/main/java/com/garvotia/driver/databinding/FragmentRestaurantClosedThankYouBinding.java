/*
 * Looks up and checks each child view of the restaurant-closed thank-you layout and exposes them
 * as final fields on an object created only by bind. Both inflate overloads inflate the layout
 * without attaching it, attach it manually if asked, and then call bind. bind looks up each
 * required id in turn and builds the object only when all eight are found; otherwise it throws
 * NullPointerException with the resource name of the first missing id. getRoot returns the
 * RelativeLayout root.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class FragmentRestaurantClosedThankYouBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView bodyTextAcceptanceRate;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button earningsButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView thankyou;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentRestaurantClosedThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bodyText, @NonNull TextView bodyTextAcceptanceRate, @NonNull Button button,
      @NonNull LinearLayout buttonContainer, @NonNull Button earningsButton,
      @NonNull ImageView image, @NonNull ScrollView scrollview, @NonNull TextView thankyou) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.bodyTextAcceptanceRate = bodyTextAcceptanceRate;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.earningsButton = earningsButton;
    this.image = image;
    this.scrollview = scrollview;
    this.thankyou = thankyou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantClosedThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so attachToParent is fixed to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantClosedThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the inflated root is what bind receives. A non-null
    // parent still supplies layout parameters to the root.
    View root = inflater.inflate(R.layout.fragment_restaurant_closed_thank_you, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException, so a parent
      // is required when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantClosedThankYouBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so breaking out of this block leaves it holding the id of
    // the first view that was not found.
    missingId: {
      id = R.id.body_text;
      // findChildViewById searches only the children of rootView, so a view with this id elsewhere
      // does not count.
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.body_text_acceptance_rate;
      TextView bodyTextAcceptanceRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextAcceptanceRate == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.earningsButton;
      Button earningsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (earningsButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.thankyou;
      TextView thankyou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thankyou == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding a view tree whose root is another type
      // throws ClassCastException.
      return new FragmentRestaurantClosedThankYouBinding((RelativeLayout) rootView, bodyText,
          bodyTextAcceptanceRate, button, buttonContainer, earningsButton, image, scrollview,
          thankyou);
    }
    // Turns the numeric id into its resource name for a readable message; this runs only after a
    // lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
