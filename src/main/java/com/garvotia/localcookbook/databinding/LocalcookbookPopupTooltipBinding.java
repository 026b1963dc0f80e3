/*
 * View binding for a tooltip popup with a title, a body and two call-to-action buttons: inflate
 * creates the layout and passes the root to bind, which finds each child by ID and returns a
 * binding holding them. bind throws on the first child it cannot find, so a returned binding has
 * no null fields.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvotia.localcookbook.R;

/**
 * A view binding representation of localcookbook_popup_tooltip.xml.
 */
public final class LocalcookbookPopupTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryCTA;

  @NonNull
  public final MaterialButton secondaryCTA;

  @NonNull
  public final TextView tooltipBody;

  @NonNull
  public final TextView tooltipTitle;

  private LocalcookbookPopupTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryCTA, @NonNull MaterialButton secondaryCTA,
      @NonNull TextView tooltipBody, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.primaryCTA = primaryCTA;
    this.secondaryCTA = secondaryCTA;
    this.tooltipBody = tooltipBody;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalcookbookPopupTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalcookbookPopupTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.localcookbook_popup_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalcookbookPopupTooltipBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found.
    int id;
    // Lookup order is primaryCTA, secondaryCTA, tooltipBody, tooltipTitle; if tooltipBody is
    // absent, id holds its ID and tooltipTitle is never searched.
    missingId: {
      id = R.id.primaryCTA;
      MaterialButton primaryCTA = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryCTA == null) {
        break missingId;
      }

      id = R.id.secondaryCTA;
      MaterialButton secondaryCTA = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryCTA == null) {
        break missingId;
      }

      id = R.id.tooltipBody;
      TextView tooltipBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipBody == null) {
        break missingId;
      }

      id = R.id.tooltipTitle;
      TextView tooltipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child lookup has succeeded.
      return new LocalcookbookPopupTooltipBinding((ConstraintLayout) rootView, primaryCTA,
          secondaryCTA, tooltipBody, tooltipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
