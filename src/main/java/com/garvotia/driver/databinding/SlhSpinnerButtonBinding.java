/*
 * Gives typed access to a layout holding a button and a progress spinner inside a RelativeLayout
 * root. inflate loads the layout and passes its root to bind, which finds both children by ID and
 * builds the binding only when each is present.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.views.ObservableButton;

public final class SlhSpinnerButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ObservableButton button;

  @NonNull
  public final ProgressBar spinner;

  private SlhSpinnerButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ObservableButton button, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.button = button;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlhSpinnerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhSpinnerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.slh_spinner_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhSpinnerButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error after the block name whichever of button or
      // spinner was not found first.
      id = R.id.button;
      ObservableButton button = (ObservableButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Casting fails if the root is not a RelativeLayout, just as the earlier cast requires the
      // view with ID button to be an ObservableButton.
      return new SlhSpinnerButtonBinding((RelativeLayout) rootView, button, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
