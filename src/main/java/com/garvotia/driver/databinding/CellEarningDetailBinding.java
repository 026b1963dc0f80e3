/*
 * Holds typed references to the twelve child views of the cell_earning_detail layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and creates the binding only when every lookup
 * succeeds; otherwise it throws an exception that names the first id it could not find. All fields
 * are final and set once in the private constructor, so a binding keeps the views it was bound
 * with.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class CellEarningDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView canceledOrder;

  @NonNull
  public final TextView detailBlock;

  @NonNull
  public final ImageView ghLogo;

  @NonNull
  public final TextView secondaryInfo;

  /**
   * Declared as a plain View, so bind accepts any view type carrying the spacer id.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tipAmount;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance and every instance has passed all twelve
   * id checks.
   */
  private CellEarningDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull ImageView arrow, @NonNull Barrier barrier, @NonNull TextView canceledOrder,
      @NonNull TextView detailBlock, @NonNull ImageView ghLogo, @NonNull TextView secondaryInfo,
      @NonNull View spacer, @NonNull TextView time, @NonNull TextView tipAmount,
      @NonNull TextView tipTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.arrow = arrow;
    this.barrier = barrier;
    this.canceledOrder = canceledOrder;
    this.detailBlock = detailBlock;
    this.ghLogo = ghLogo;
    this.secondaryInfo = secondaryInfo;
    this.spacer = spacer;
    this.time = time;
    this.tipAmount = tipAmount;
    this.tipTitle = tipTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is always false
    // here. When attaching is requested, addView below does it, so bind receives the layout root
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.cell_earning_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEarningDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Any lookup that returns null breaks to the throw after this block. Because the lookups run
    // in a fixed order, only the first missing id is reported: with both arrow and time absent,
    // the message names arrow.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches below rootView's children and does not match rootView itself.
      // The cast throws ClassCastException if the view found with this id is not a TextView.
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.canceledOrder;
      TextView canceledOrder = (TextView) ViewBindings.findChildViewById(rootView, R.id.canceledOrder);
      if (canceledOrder == null) {
        break missingId;
      }

      id = R.id.detailBlock;
      TextView detailBlock = (TextView) ViewBindings.findChildViewById(rootView, R.id.detailBlock);
      if (detailBlock == null) {
        break missingId;
      }

      id = R.id.ghLogo;
      ImageView ghLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ghLogo);
      if (ghLogo == null) {
        break missingId;
      }

      id = R.id.secondaryInfo;
      TextView secondaryInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondaryInfo);
      if (secondaryInfo == null) {
        break missingId;
      }

      id = R.id.spacer;
      // No cast here, unlike the other lookups, because the field is a plain View.
      View spacer = ViewBindings.findChildViewById(rootView, R.id.spacer);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.tipAmount;
      TextView tipAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tipAmount);
      if (tipAmount == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tipTitle);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new CellEarningDetailBinding((ConstraintLayout) rootView, amount, arrow, barrier,
          canceledOrder, detailBlock, ghLogo, secondaryInfo, spacer, time, tipAmount, tipTitle,
          title);
    }
    // Turns the numeric id left in id into its full resource name in package:type/entry form, so
    // the message shows something like ...:id/amount instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException for a missing view even though nothing was dereferenced, so a
    // caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
