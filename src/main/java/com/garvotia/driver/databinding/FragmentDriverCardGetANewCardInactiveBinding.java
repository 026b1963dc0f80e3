/*
 * Wraps the inactive get-a-new-card layout, keeping its ConstraintLayout root plus a body text,
 * the driver card image and an EvilSpinnerButton. inflate builds the view tree and passes it to
 * bind. bind looks up the three children by ID and returns a binding only when all of them are
 * present.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.views.EvilSpinnerButton;

public final class FragmentDriverCardGetANewCardInactiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView driverCardImage;

  @NonNull
  public final EvilSpinnerButton getANewCardButton;

  private FragmentDriverCardGetANewCardInactiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull ImageView driverCardImage,
      @NonNull EvilSpinnerButton getANewCardButton) {
    this.rootView = rootView;
    this.body = body;
    this.driverCardImage = driverCardImage;
    this.getANewCardButton = getANewCardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverCardGetANewCardInactiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverCardGetANewCardInactiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only sets layout parameters. A true attachToParent
    // then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_driver_card_get_a_new_card_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverCardGetANewCardInactiveBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the first child not
    // found. getResourceName turns that ID into the name used in the exception message.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.driverCardImage;
      ImageView driverCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (driverCardImage == null) {
        break missingId;
      }

      id = R.id.getANewCardButton;
      EvilSpinnerButton getANewCardButton = (EvilSpinnerButton) ViewBindings.findChildViewById(rootView, id);
      if (getANewCardButton == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded. The unchecked cast still requires
      // the root to be a ConstraintLayout.
      return new FragmentDriverCardGetANewCardInactiveBinding((ConstraintLayout) rootView, body,
          driverCardImage, getANewCardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
