/*
 * Binds the filter box layout: a ConstraintLayout root with an indicator image and a label.
 * inflate inflates without attaching, adds the view to the parent if asked, and calls bind. bind
 * finds both children by id and throws a NullPointerException naming the first one missing.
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

import com.garvotia.driver.R;

public final class WidgetFilterBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterIndicator;

  @NonNull
  public final TextView filterText;

  private WidgetFilterBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterIndicator, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterIndicator = filterIndicator;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilterBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFilterBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot=false lets it supply layout params without adding the
    // view yet.
    View root = inflater.inflate(R.layout.widget_filter_box, parent, false);
    // When attachToParent is true, parent must be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFilterBoxBinding bind(@NonNull View rootView) {
    ImageView filterIndicator;
    TextView filterText;
    int viewId;
    // viewId always holds the id being looked up, so the error path below names the view that
    // failed.
    missingId: {
      // filterIndicator is checked before filterText, so when both are missing the message names
      // filterIndicator.
      viewId = R.id.filterIndicator;
      filterIndicator = (ImageView) ViewBindings.findChildViewById(rootView, R.id.filterIndicator);
      if (filterIndicator == null) {
        break missingId;
      }

      viewId = R.id.filterText;
      filterText = (TextView) ViewBindings.findChildViewById(rootView, R.id.filterText);
      if (filterText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a
      // ConstraintLayout.
      return new WidgetFilterBoxBinding((ConstraintLayout) rootView, filterIndicator, filterText);
    }
    // The numeric id is turned into its resource name for the message. For example, a missing
    // label reports the filterText id.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
