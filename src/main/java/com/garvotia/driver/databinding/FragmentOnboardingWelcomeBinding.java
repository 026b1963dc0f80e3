/*
 * Binds the welcome onboarding layout's eight child views and its ConstraintLayout root to final
 * fields. Either inflate method inflates fragment_onboarding_welcome and hands the result to bind,
 * and bind can also be called on a root inflated elsewhere. bind searches for gh_logo, the three
 * buttons, text, version and the two images in that order. It throws a NullPointerException naming
 * the first missing id, so a returned binding holds no null view.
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

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public final class FragmentOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named from id gh_logo; each field here is the camel-case form of its layout id.
   */
  @NonNull
  public final ImageView ghLogo;

  /**
   * Held as MaterialButton, so bind throws ClassCastException if log_in_button belongs to another
   * view class; the two other buttons are typed the same way.
   */
  @NonNull
  public final MaterialButton logInButton;

  @NonNull
  public final MaterialButton lookingForFoodButton;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView version;

  @NonNull
  public final ImageView welcomeBackground;

  @NonNull
  public final ImageView welcomeForeground;

  /**
   * Private, so bindings come only from bind after every view has been found.
   */
  private FragmentOnboardingWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ghLogo, @NonNull MaterialButton logInButton,
      @NonNull MaterialButton lookingForFoodButton, @NonNull MaterialButton signUpButton,
      @NonNull TextView text, @NonNull TextView version, @NonNull ImageView welcomeBackground,
      @NonNull ImageView welcomeForeground) {
    this.rootView = rootView;
    this.ghLogo = ghLogo;
    this.logInButton = logInButton;
    this.lookingForFoodButton = lookingForFoodButton;
    this.signUpButton = signUpButton;
    this.text = text;
    this.version = version;
    this.welcomeBackground = welcomeBackground;
    this.welcomeForeground = welcomeForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent instead of the layout root, so
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_onboarding_welcome, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gh_logo;
      ImageView ghLogo = ViewBindings.findChildViewById(rootView, R.id.gh_logo);
      if (ghLogo == null) {
        break missingId;
      }

      id = R.id.log_in_button;
      MaterialButton logInButton = ViewBindings.findChildViewById(rootView, R.id.log_in_button);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.looking_for_food_button;
      MaterialButton lookingForFoodButton = ViewBindings.findChildViewById(rootView, R.id.looking_for_food_button);
      if (lookingForFoodButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, R.id.sign_up_button);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      // E.g. if only version is missing, the block is left with id set to R.id.version and the two
      // images are not searched.
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, R.id.version);
      if (version == null) {
        break missingId;
      }

      id = R.id.welcome_background;
      ImageView welcomeBackground = ViewBindings.findChildViewById(rootView, R.id.welcome_background);
      if (welcomeBackground == null) {
        break missingId;
      }

      id = R.id.welcome_foreground;
      ImageView welcomeForeground = ViewBindings.findChildViewById(rootView, R.id.welcome_foreground);
      if (welcomeForeground == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only after all eight lookups
      // succeed.
      return new FragmentOnboardingWelcomeBinding((ConstraintLayout) rootView, ghLogo, logInButton,
          lookingForFoodButton, signUpButton, text, version, welcomeBackground, welcomeForeground);
    }
    // getResourceName gives a readable name such as "com.garvotia.driver:id/version" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
