/*
 * Binds the views of the widget_filter_selector layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up the five child views by id and only then
 * constructs the binding. bind can also be called on its own, on a view inflated elsewhere. If any
 * id cannot be found, construction throws an exception naming it, so a returned binding has every
 * field set.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class WidgetFilterSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final NumberPicker filterPicker;

  @NonNull
  public final View topBorder;

  private WidgetFilterSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPrevious,
      @NonNull NumberPicker filterPicker, @NonNull View topBorder) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.filterPicker = filterPicker;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root rather than the
    // parent, and bind needs that root; attaching to the parent is then done by hand.
    View root = inflater.inflate(R.layout.widget_filter_selector, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFilterSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before its null test, so when a break leaves the block, id still
    // holds the missing view's id. For example, a layout lacking btnNext exits with id set to
    // R.id.btnNext.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageButton btnPrevious = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.filterPicker;
      NumberPicker filterPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (filterPicker == null) {
        break missingId;
      }

      id = R.id.topBorder;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with any other root type throws
      // ClassCastException.
      return new WidgetFilterSelectorBinding((ConstraintLayout) rootView, btnDone, btnNext,
          btnPrevious, filterPicker, topBorder);
    }
    // The exception message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
