/*
 * Gives typed access to the card activation reminder layout: a ScrollView root holding an activate
 * spinner button, body and header texts, an image, and a text used as the skip button. bind is the
 * only place instances are built, and inflate calls it after inflating
 * fragment_driver_card_activation_reminder. bind looks up each child and either builds the holder
 * or throws, naming the first missing id. Unlike the data-binding classes in this package, it has
 * no variables, dirty bits or rebind passes.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.views.DynamicSpinnerButton;

/**
 * The class is final and its constructor is private, so bind is the only way to obtain an
 * instance.
 */
public final class FragmentDriverCardActivationReminderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ScrollView, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DynamicSpinnerButton activateButton;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView driverCardImage;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView skipButton;

  private FragmentDriverCardActivationReminderBinding(@NonNull ScrollView rootView,
      @NonNull DynamicSpinnerButton activateButton, @NonNull TextView body,
      @NonNull ImageView driverCardImage, @NonNull TextView header, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.body = body;
    this.driverCardImage = driverCardImage;
    this.header = header;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverCardActivationReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverCardActivationReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself when asked, so parent supplies
    // layout params either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_driver_card_activation_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the add means the lookups run on the same tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentDriverCardActivationReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each successful lookup falls through to the next one. A break leaves id holding the id that
    // was not found, and the code after the block turns it into a resource name.
    missingId: {
      id = R.id.activateButton;
      // findChildViewById searches below the root's children, so the views may sit at any depth
      // inside the ScrollView.
      DynamicSpinnerButton activateButton = (DynamicSpinnerButton) ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.driver_card_image;
      ImageView driverCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (driverCardImage == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded.
      return new FragmentDriverCardActivationReminderBinding((ScrollView) rootView, activateButton,
          body, driverCardImage, header, skipButton);
    }
    // The resource name has the form package:type/entry, for example com.garvotia.driver:id/body.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a holder with null fields guarantees every public field
    // is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
