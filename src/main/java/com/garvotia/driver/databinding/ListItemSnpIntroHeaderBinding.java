/*
 * Inflates the list_item_snp_intro_header layout and keeps typed references to its root
 * LinearLayoutCompat, its header TextView and its intro image, so callers never look these views
 * up again. Both inflate overloads end in bind, which finds each required child by ID and throws
 * if one is absent. Callers then reach the whole tree through getRoot.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class ListItemSnpIntroHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatImageView introImage;

  private ListItemSnpIntroHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView headerText, @NonNull AppCompatImageView introImage) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.introImage = introImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSnpIntroHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSnpIntroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the view to parent only when attachToParent is
    // true, so bind always receives the layout's own root and not the parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_snp_intro_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSnpIntroHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stores in id the view being looked up at each step (headerText first, then
    // introImage), so a break leaves id naming the first missing view for the error message.
    missingId: {
      id = R.id.headerText;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerText);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.introImage;
      AppCompatImageView introImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.introImage);
      if (introImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ListItemSnpIntroHeaderBinding((LinearLayoutCompat) rootView, headerText,
          introImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
