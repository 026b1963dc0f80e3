/*
 * Binds the add-to-Google-Pay button layout, whose root RelativeLayout is itself the button, so no
 * child lookup is needed.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class AddToGooglepayButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout googlePayButton;

  private AddToGooglepayButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout googlePayButton) {
    this.rootView = rootView;
    this.googlePayButton = googlePayButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is added by hand after
    // inflating.
    View root = inflater.inflate(R.layout.add_to_googlepay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToGooglepayButtonBinding bind(@NonNull View rootView) {
    // Rejects a null view up front rather than storing null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; both fields refer to the one view.
    RelativeLayout googlePayButton = (RelativeLayout) rootView;

    return new AddToGooglepayButtonBinding((RelativeLayout) rootView, googlePayButton);
  }
}
