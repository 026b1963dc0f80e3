/*
 * Holds typed references to the views of the driver card activation layout, which is rooted in a
 * ConstraintLayout: two text inputs with their containers, the activate button with its container,
 * an image and text labels. inflate builds the view tree and passes its root to bind. bind looks
 * up each required child by id and constructs the holder only once every lookup has succeeded. If
 * a view is missing it throws an exception naming the first id it could not find, so a layout that
 * drops or renames one of these views fails at bind time.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;

public final class FragmentDriverCardActivationBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton activateButton;

  @NonNull
  public final FrameLayout activateButtonContainer;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final TextInputEditText editCardId;

  @NonNull
  public final TextInputLayout editCardIdContainer;

  @NonNull
  public final TextInputEditText editLast4Digits;

  @NonNull
  public final TextInputLayout editLast4DigitsContainer;

  @NonNull
  public final TextView enterDriverCardInformationLabel;

  @NonNull
  public final TextView ghLabel;

  private FragmentDriverCardActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton activateButton, @NonNull FrameLayout activateButtonContainer,
      @NonNull TextView body, @NonNull AppCompatImageView cardImage,
      @NonNull TextInputEditText editCardId, @NonNull TextInputLayout editCardIdContainer,
      @NonNull TextInputEditText editLast4Digits,
      @NonNull TextInputLayout editLast4DigitsContainer,
      @NonNull TextView enterDriverCardInformationLabel, @NonNull TextView ghLabel) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.activateButtonContainer = activateButtonContainer;
    this.body = body;
    this.cardImage = cardImage;
    this.editCardId = editCardId;
    this.editCardIdContainer = editCardIdContainer;
    this.editLast4Digits = editLast4Digits;
    this.editLast4DigitsContainer = editLast4DigitsContainer;
    this.enterDriverCardInformationLabel = enterDriverCardInformationLabel;
    this.ghLabel = ghLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverCardActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverCardActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards, so parent still
    // supplies layout parameters while bind receives the layout's own root rather than parent.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_driver_card_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverCardActivationBinding bind(@NonNull View rootView) {
    int id;
    // Inside the labelled block, each failed lookup breaks out while id still holds the id that
    // was not found. The lookups run in a fixed order, so if both body and cardImage are missing,
    // the message names body.
    missingId: {
      id = R.id.activateButton;
      // findChildViewById searches the children of rootView; the cast assumes the view with this
      // id is a MaterialButton.
      MaterialButton activateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.activateButtonContainer;
      FrameLayout activateButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (activateButtonContainer == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cardImage;
      AppCompatImageView cardImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.editCardId;
      TextInputEditText editCardId = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCardId == null) {
        break missingId;
      }

      id = R.id.editCardIdContainer;
      TextInputLayout editCardIdContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editCardIdContainer == null) {
        break missingId;
      }

      id = R.id.editLast4Digits;
      TextInputEditText editLast4Digits = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editLast4Digits == null) {
        break missingId;
      }

      id = R.id.editLast4DigitsContainer;
      TextInputLayout editLast4DigitsContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLast4DigitsContainer == null) {
        break missingId;
      }

      id = R.id.enterDriverCardInformationLabel;
      TextView enterDriverCardInformationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterDriverCardInformationLabel == null) {
        break missingId;
      }

      id = R.id.ghLabel;
      TextView ghLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ghLabel == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a view whose root is of another type
      // throws ClassCastException.
      return new FragmentDriverCardActivationBinding((ConstraintLayout) rootView, activateButton,
          activateButtonContainer, body, cardImage, editCardId, editCardIdContainer, editLast4Digits,
          editLast4DigitsContainer, enterDriverCardInformationLabel, ghLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
