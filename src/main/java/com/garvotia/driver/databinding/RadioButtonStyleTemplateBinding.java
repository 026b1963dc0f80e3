/*
 * Wraps a layout whose root is a single RadioButton with no children, so bind only checks for null
 * and casts the root.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class RadioButtonStyleTemplateBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private RadioButtonStyleTemplateBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonStyleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonStyleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, attaching is done separately so that root remains the
    // RadioButton.
    View root = inflater.inflate(R.layout.radio_button_style_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonStyleTemplateBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, with the parameter name as the message, because there is no
    // child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RadioButton.
    return new RadioButtonStyleTemplateBinding((RadioButton) rootView);
  }
}
