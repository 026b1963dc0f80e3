/*
 * Gives typed access to the views of the row_earning_detail layout: the day and month labels, the
 * detail card and the detail layout. Both inflate overloads end in bind, which resolves all four
 * children once and throws if any is missing, so a returned binding never holds a null field.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;

public final class RowEarningDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final MaterialCardView detailCard;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView monthLabel;

  private RowEarningDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayLabel,
      @NonNull MaterialCardView detailCard, @NonNull LinearLayout detailLayout,
      @NonNull TextView monthLabel) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.detailCard = detailCard;
    this.detailLayout = detailLayout;
    this.monthLabel = monthLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params. The view is added
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_earning_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEarningDetailBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so an early break leaves it on the first missing view, and
    // the message below names that one.
    int id;
    missingId: {
      id = R.id.dayLabel;
      TextView dayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.detailCard;
      MaterialCardView detailCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RowEarningDetailBinding((ConstraintLayout) rootView, dayLabel, detailCard,
          detailLayout, monthLabel);
    }
    // getResourceName turns the numeric id back into its resource name, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
