/*
 * Holds typed references to the ScrollView root of the fragment_expanded_delivery_region_reminder
 * layout and nine of its descendants: a SpinnerButton, five TextViews and three ImageViews. Either
 * inflate overload creates the view tree and hands it to bind. bind looks up every child by id and
 * only then calls the private constructor, so no instance exists with a missing view. The fields
 * are final and set once; nothing here observes data or updates the views.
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
import com.garvotia.driver.views.SpinnerButton;

public final class FragmentExpandedDeliveryRegionReminderBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it typed as ScrollView, matching the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView footer;

  @NonNull
  public final SpinnerButton gotItActionButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView subItem1;

  @NonNull
  public final ImageView subItem1Bullet;

  @NonNull
  public final TextView subItem2;

  @NonNull
  public final ImageView subItem2Bullet;

  /**
   * Private, so bind is the only way to build an instance and it calls this only after checking
   * every lookup; the constructor just stores the references.
   */
  private FragmentExpandedDeliveryRegionReminderBinding(@NonNull ScrollView rootView,
      @NonNull TextView body, @NonNull TextView footer, @NonNull SpinnerButton gotItActionButton,
      @NonNull TextView header, @NonNull ImageView logo, @NonNull TextView subItem1,
      @NonNull ImageView subItem1Bullet, @NonNull TextView subItem2,
      @NonNull ImageView subItem2Bullet) {
    this.rootView = rootView;
    this.body = body;
    this.footer = footer;
    this.gotItActionButton = gotItActionButton;
    this.header = header;
    this.logo = logo;
    this.subItem1 = subItem1;
    this.subItem1Bullet = subItem1Bullet;
    this.subItem2 = subItem2;
    this.subItem2Bullet = subItem2Bullet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentExpandedDeliveryRegionReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create suitable layout params even though attaching is done
   * separately; attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentExpandedDeliveryRegionReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root itself; attaching here would
    // return the parent instead, which bind could not cast to ScrollView.
    View root = inflater.inflate(R.layout.fragment_expanded_delivery_region_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpandedDeliveryRegionReminderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block on the first
    // null leaves id naming the view that was missing.
    missingId: {
      id = R.id.body;
      // findChildViewById searches the descendants of rootView; a view of another type under this
      // id fails the cast with ClassCastException instead of being reported as missing.
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gotItActionButton;
      SpinnerButton gotItActionButton = (SpinnerButton) ViewBindings.findChildViewById(rootView, id);
      if (gotItActionButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.subItem1;
      TextView subItem1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subItem1 == null) {
        break missingId;
      }

      id = R.id.subItem1Bullet;
      ImageView subItem1Bullet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subItem1Bullet == null) {
        break missingId;
      }

      id = R.id.subItem2;
      TextView subItem2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subItem2 == null) {
        break missingId;
      }

      id = R.id.subItem2Bullet;
      ImageView subItem2Bullet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subItem2Bullet == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView must itself be a ScrollView or this
      // cast throws.
      return new FragmentExpandedDeliveryRegionReminderBinding((ScrollView) rootView, body, footer,
          gotItActionButton, header, logo, subItem1, subItem1Bullet, subItem2, subItem2Bullet);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
