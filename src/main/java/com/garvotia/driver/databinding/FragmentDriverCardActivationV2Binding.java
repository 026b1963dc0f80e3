/*
 * Binds the fragment_driver_card_activation_v2 layout to ten typed child views. They are an
 * activate button and its FrameLayout container, three text views, a card image, and card-id and
 * last-four-digits inputs, each input with its TextInputLayout container. The inflate overloads
 * create the view tree and hand its root to bind, which checks the ten ids in a fixed order and
 * returns a binding only when all of them are found. A missing id stops the checks and raises an
 * exception that names it.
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

public final class FragmentDriverCardActivationV2Binding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button and activateButtonContainer are separate lookups, and both ids are required.
   */
  @NonNull
  public final MaterialButton activateButton;

  @NonNull
  public final FrameLayout activateButtonContainer;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatImageView cardImage;

  /**
   * Each TextInputEditText is paired with a TextInputLayout field; the two are looked up on their
   * own ids, and either one missing fails the whole bind.
   */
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

  /**
   * Callable only from bind, which supplies every view it has already found.
   */
  private FragmentDriverCardActivationV2Binding(@NonNull ConstraintLayout rootView,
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
    // Returns the view that was given to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentDriverCardActivationV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverCardActivationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; passing false keeps the returned view
    // the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_driver_card_activation_v2, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentDriverCardActivationV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups search the descendants of rootView in the field order below. A view with the right
    // id but the wrong class throws ClassCastException at the assignment rather than breaking out.
    missingId: {
      id = R.id.activateButton;
      MaterialButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.activateButtonContainer;
      FrameLayout activateButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (activateButtonContainer == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cardImage;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.editCardId;
      TextInputEditText editCardId = ViewBindings.findChildViewById(rootView, id);
      if (editCardId == null) {
        break missingId;
      }

      id = R.id.editCardIdContainer;
      TextInputLayout editCardIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (editCardIdContainer == null) {
        break missingId;
      }

      id = R.id.editLast4Digits;
      TextInputEditText editLast4Digits = ViewBindings.findChildViewById(rootView, id);
      if (editLast4Digits == null) {
        break missingId;
      }

      id = R.id.editLast4DigitsContainer;
      TextInputLayout editLast4DigitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editLast4DigitsContainer == null) {
        break missingId;
      }

      id = R.id.enterDriverCardInformationLabel;
      TextView enterDriverCardInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterDriverCardInformationLabel == null) {
        break missingId;
      }

      id = R.id.ghLabel;
      TextView ghLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new FragmentDriverCardActivationV2Binding((ConstraintLayout) rootView, activateButton,
          activateButtonContainer, body, cardImage, editCardId, editCardIdContainer, editLast4Digits,
          editLast4DigitsContainer, enterDriverCardInformationLabel, ghLabel);
    }
    // Gives the full name, for example "com.garvotia.driver:id/ghLabel". When several views are
    // missing, only the first in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns with a view missing, so a layout variant without any of these ids cannot
    // use this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
