/*
 * Binds the cell_earning_detail_clickable layout: a ConstraintLayout root with five TextView
 * children. The inflate overloads create the view tree and pass it to bind. bind finds each child
 * by id in turn, returns the binding only when all five are present, and otherwise throws with the
 * resource name of the first one missing.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class CellEarningDetailClickableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView clickForMoreText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup succeeded.
   */
  private CellEarningDetailClickableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView bodyText, @NonNull TextView clickForMoreText,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.bodyText = bodyText;
    this.clickForMoreText = clickForMoreText;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEarningDetailClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEarningDetailClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params. Attach is always
    // false so the returned view is the layout root; a requested attach is done by addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_earning_detail_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEarningDetailClickableBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each null lookup leaves this block and falls to the throw. Lookups stop at the first
    // failure, so if bodyText and title are both absent only bodyText is named.
    missingId: {
      id = R.id.amount;
      // Casting throws ClassCastException if a view with this id exists but is not a TextView.
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bodyText);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.clickForMoreText;
      TextView clickForMoreText = (TextView) ViewBindings.findChildViewById(rootView, R.id.clickForMoreText);
      if (clickForMoreText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast fails.
      return new CellEarningDetailClickableBinding((ConstraintLayout) rootView, amount, bodyText,
          clickForMoreText, time, title);
    }
    // Resolves the id of the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
