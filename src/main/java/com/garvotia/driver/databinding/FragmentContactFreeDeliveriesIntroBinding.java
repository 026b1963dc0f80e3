/*
 * Gives typed access to the five required child views of the
 * fragment_contact_free_deliveries_intro layout. An inflate overload creates the tree and passes
 * its root to bind. bind resolves body, gotItButton, header, image and scrollView in that order,
 * then returns a binding that holds them with the ConstraintLayout root, or throws naming the
 * first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.views.SpinnerButton;

public final class FragmentContactFreeDeliveriesIntroBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  /**
   * Typed as SpinnerButton, so the view under this id must be that class or a subclass for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final SpinnerButton gotItButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView scrollView;

  private FragmentContactFreeDeliveriesIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull SpinnerButton gotItButton, @NonNull TextView header,
      @NonNull ImageView image, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.body = body;
    this.gotItButton = gotItButton;
    this.header = header;
    this.image = image;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactFreeDeliveriesIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactFreeDeliveriesIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the returned view is the layout root; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_contact_free_deliveries_intro, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactFreeDeliveriesIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.gotItButton;
      SpinnerButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Built only after all five lookups have returned non-null views.
      return new FragmentContactFreeDeliveriesIntroBinding((ConstraintLayout) rootView, body,
          gotItButton, header, image, scrollView);
    }
    // For example, if only image is missing, the message ends in "com.garvotia.driver:id/image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
