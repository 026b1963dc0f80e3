/*
 * Holds typed references to the slh_spinner_text_button layout's RelativeLayout root, its
 * ProgressBar spinner and its TextView text. The inflate overloads build the view tree and may
 * attach it to a parent. bind then resolves both children by id and creates the instance, failing
 * with a NullPointerException that names the first id it could not find.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class SlhSpinnerTextButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView text;

  private SlhSpinnerTextButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar spinner, @NonNull TextView text) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlhSpinnerTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhSpinnerTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's own root as the result. The parent is added to only
    // when attachToParent asks for it, so a null parent is valid only with false.
    View root = inflater.inflate(R.layout.slh_spinner_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhSpinnerTextButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, spinner and then text. Breaking out of the block keeps the current id,
    // and the error path turns it into a resource name.
    missingId: {
      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both children were found. The root must actually be a RelativeLayout or
      // the cast throws.
      return new SlhSpinnerTextButtonBinding((RelativeLayout) rootView, spinner, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
