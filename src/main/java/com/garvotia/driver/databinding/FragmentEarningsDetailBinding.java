/*
 * Holds eight views of the fragment_earnings_detail layout, including a RecyclerView and the
 * FilterBox and FilterSelector widgets, under a ConstraintLayout root. inflate builds the layout
 * against an optional parent without attaching it, adds it afterwards if asked, and passes the
 * root to bind. bind resolves every required id in order and either builds the holder or throws
 * NullPointerException naming the first id it could not find.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.widget.FilterBox;
import com.garvotia.driver.pay.version3.widget.FilterSelector;

public final class FragmentEarningsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final FilterBox filterBtn;

  @NonNull
  public final FilterSelector filterWidget;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView noMatchingRecordsHeader;

  @NonNull
  public final TextView noMatchingRecordsInfo;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView viewingLabel;

  /**
   * Private: bind is the only caller, and it passes only views already checked for null.
   */
  private FragmentEarningsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailsList, @NonNull FilterBox filterBtn,
      @NonNull FilterSelector filterWidget, @NonNull TextView monthLabel,
      @NonNull TextView noMatchingRecordsHeader, @NonNull TextView noMatchingRecordsInfo,
      @NonNull View topDivider, @NonNull TextView viewingLabel) {
    this.rootView = rootView;
    this.detailsList = detailsList;
    this.filterBtn = filterBtn;
    this.filterWidget = filterWidget;
    this.monthLabel = monthLabel;
    this.noMatchingRecordsHeader = noMatchingRecordsHeader;
    this.noMatchingRecordsInfo = noMatchingRecordsInfo;
    this.topDivider = topDivider;
    this.viewingLabel = viewingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarningsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the layout root itself.
    View root = inflater.inflate(R.layout.fragment_earnings_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarningsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for error reporting: if both filterWidget and viewingLabel are missing,
      // the message names filterWidget.
      id = R.id.detailsList;
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      // The widget class comes from the variable type, so a view of another class under filterBtn
      // throws ClassCastException rather than returning null.
      FilterBox filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filterWidget;
      FilterSelector filterWidget = ViewBindings.findChildViewById(rootView, id);
      if (filterWidget == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.noMatchingRecordsHeader;
      TextView noMatchingRecordsHeader = ViewBindings.findChildViewById(rootView, id);
      if (noMatchingRecordsHeader == null) {
        break missingId;
      }

      id = R.id.noMatchingRecordsInfo;
      TextView noMatchingRecordsInfo = ViewBindings.findChildViewById(rootView, id);
      if (noMatchingRecordsInfo == null) {
        break missingId;
      }

      id = R.id.topDivider;
      // Typed as plain View, so any view class is accepted under topDivider.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.viewingLabel;
      TextView viewingLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewingLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all
      // eight lookups succeeded.
      return new FragmentEarningsDetailBinding((ConstraintLayout) rootView, detailsList, filterBtn,
          filterWidget, monthLabel, noMatchingRecordsHeader, noMatchingRecordsInfo, topDivider,
          viewingLabel);
    }
    // id is left at the id that failed, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
