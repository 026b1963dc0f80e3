/*
 * Binds the push-settings layout's root and its seven child views to final fields so callers can
 * reach them without repeated lookups. inflate builds the view tree and hands it to bind. bind
 * finds each required child by id, and if one is absent it stops and throws an exception naming
 * the first missing id. Once built, the binding only holds references and changes nothing.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class FragmentPushSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimmer;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView tryAgain;

  @NonNull
  public final TextView tryAgainDescription;

  @NonNull
  public final ImageView tryAgainImage;

  @NonNull
  public final TextView tryAgainTitle;

  private FragmentPushSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View dimmer,
      @NonNull RecyclerView settingsList, @NonNull ProgressBar spinner, @NonNull TextView tryAgain,
      @NonNull TextView tryAgainDescription, @NonNull ImageView tryAgainImage,
      @NonNull TextView tryAgainTitle) {
    this.rootView = rootView;
    this.dimmer = dimmer;
    this.settingsList = settingsList;
    this.spinner = spinner;
    this.tryAgain = tryAgain;
    this.tryAgainDescription = tryAgainDescription;
    this.tryAgainImage = tryAgainImage;
    this.tryAgainTitle = tryAgainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means layout params declared on the layout's root are not applied by
   * LayoutInflater.
   */
  @NonNull
  public static FragmentPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand; attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_push_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left early it still holds the id of the
    // first child that was not found.
    missingId: {
      id = R.id.dimmer;
      View dimmer = ViewBindings.findChildViewById(rootView, R.id.dimmer);
      if (dimmer == null) {
        break missingId;
      }

      id = R.id.settingsList;
      RecyclerView settingsList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.settingsList);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      TextView tryAgain = (TextView) ViewBindings.findChildViewById(rootView, R.id.tryAgain);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.tryAgainDescription;
      TextView tryAgainDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tryAgainDescription);
      if (tryAgainDescription == null) {
        break missingId;
      }

      id = R.id.tryAgainImage;
      ImageView tryAgainImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tryAgainImage);
      if (tryAgainImage == null) {
        break missingId;
      }

      id = R.id.tryAgainTitle;
      TextView tryAgainTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tryAgainTitle);
      if (tryAgainTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other view type throws
      // ClassCastException even when every child is present.
      return new FragmentPushSettingsBinding((ConstraintLayout) rootView, dimmer, settingsList,
          spinner, tryAgain, tryAgainDescription, tryAgainImage, tryAgainTitle);
    }
    // The numeric id is turned into its resource name so the exception message names the view, for
    // example the settingsList entry, instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
