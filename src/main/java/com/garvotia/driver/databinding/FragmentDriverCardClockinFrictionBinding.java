/*
 * Gives callers direct handles to the six child views of the driver card clock-in friction layout
 * under a ConstraintLayout root, so the view tree is searched only once. Both inflate overloads
 * inflate the layout and pass its root to bind. bind either finds every child or throws, and it is
 * the only place an instance is built, so every public field is non-null.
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

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.views.SpinnerButton;

public final class FragmentDriverCardClockinFrictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinnerButton activateButton;

  @NonNull
  public final TextView body1;

  @NonNull
  public final TextView body2;

  @NonNull
  public final MaterialTextView dismissBtn;

  @NonNull
  public final ImageView driverCardImage;

  @NonNull
  public final TextView header;

  /**
   * Only bind calls this, and only after each view has been found, which is why the fields can be
   * marked non-null.
   */
  private FragmentDriverCardClockinFrictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinnerButton activateButton, @NonNull TextView body1, @NonNull TextView body2,
      @NonNull MaterialTextView dismissBtn, @NonNull ImageView driverCardImage,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.body1 = body1;
    this.body2 = body2;
    this.dismissBtn = dismissBtn;
    this.driverCardImage = driverCardImage;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverCardClockinFrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverCardClockinFrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // attaching is done by hand below. Passing attachToParent true with a null parent fails at
    // parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_driver_card_clockin_friction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverCardClockinFrictionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this block leaves id
    // naming the first missing view. For example, if body2 is absent, activateButton and body1 are
    // found and the exception names body2's resource.
    missingId: {
      id = R.id.activateButton;
      SpinnerButton activateButton = (SpinnerButton) ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.body1;
      TextView body1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body2;
      TextView body2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body2 == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      MaterialTextView dismissBtn = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.driverCardImage;
      ImageView driverCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (driverCardImage == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other view type fails here with a
      // ClassCastException.
      return new FragmentDriverCardClockinFrictionBinding((ConstraintLayout) rootView,
          activateButton, body1, body2, dismissBtn, driverCardImage, header);
    }
    // getResourceName turns the numeric ID into its resource name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
