/*
 * Holds typed references to the twelve child views of one inflated layout, so fragment code can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by ID in a fixed order, casts it to its widget
 * type and hands all of them to the private constructor. If any child is absent, bind stops at the
 * first gap and throws with that ID's name, so a binding it returns has every field set.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.views.SpinnerButton;

public final class FragmentUnresponsiveDinerNotAvailableBinding implements ViewBinding {
  /**
   * The root of the layout is reached only through getRoot, while the child views are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final View dimmer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final CardView photoCard;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final SpinnerButton primaryButton;

  @NonNull
  public final ImageView removePhoto;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final ProgressBar spinner;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private FragmentUnresponsiveDinerNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText description, @NonNull TextView descriptionLabel, @NonNull View dimmer,
      @NonNull TextView header, @NonNull ImageView photo, @NonNull CardView photoCard,
      @NonNull ConstraintLayout photoLayout, @NonNull SpinnerButton primaryButton,
      @NonNull ImageView removePhoto, @NonNull ScrollView scrollView,
      @NonNull TextView secondaryButton, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.dimmer = dimmer;
    this.header = header;
    this.photo = photo;
    this.photoCard = photoCard;
    this.photoLayout = photoLayout;
    this.primaryButton = primaryButton;
    this.removePhoto = removePhoto;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnresponsiveDinerNotAvailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnresponsiveDinerNotAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and any attaching is done separately below, so the inflated
    // root rather than the parent is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_unresponsive_diner_not_available, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnresponsiveDinerNotAvailableBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so a failed lookup breaks
    // out with id still holding the ID that was not found.
    missingId: {
      id = R.id.description;
      EditText description = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.dimmer;
      View dimmer = ViewBindings.findChildViewById(rootView, id);
      if (dimmer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoCard;
      CardView photoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (photoCard == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      ConstraintLayout photoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      SpinnerButton primaryButton = (SpinnerButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.removePhoto;
      ImageView removePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removePhoto == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      TextView secondaryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException.
      return new FragmentUnresponsiveDinerNotAvailableBinding((ConstraintLayout) rootView,
          description, descriptionLabel, dimmer, header, photo, photoCard, photoLayout,
          primaryButton, removePhoto, scrollView, secondaryButton, spinner);
    }
    // Turns the numeric ID into its resource name so the message names the view instead of showing
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, inside bind, rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
