/*
 * Binds the offer notification layout, a RelativeLayout holding an accept TextView, an image, a
 * progress spinner and two texts, so callers reach them as fields. inflate builds the tree and
 * calls bind. bind looks each child up by id and throws, naming the first missing one, instead of
 * returning a partial binding.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class NotificationOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, not a Button, so bind casts the view under button_accept to TextView.
   */
  @NonNull
  public final TextView buttonAccept;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind, once all five lookups succeed.
   */
  private NotificationOfferBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonAccept,
      @NonNull ImageView image, @NonNull ProgressBar spinner, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.image = image;
    this.spinner = spinner;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; the parent only supplies layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.notification_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each search, so the break carries out the id of the missing view. The
    // order is button_accept, image, spinner, text, title, and only the first missing one is
    // named.
    missingId: {
      id = R.id.button_accept;
      TextView buttonAccept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so binding a view whose root is another type
      // throws ClassCastException.
      return new NotificationOfferBinding((RelativeLayout) rootView, buttonAccept, image, spinner,
          text, title);
    }
    // Turns the numeric id into its resource name for the message; with spinner missing, the
    // message ends in id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
