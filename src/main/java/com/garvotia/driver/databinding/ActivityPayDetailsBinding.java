/*
 * Binds the activity_pay_details layout, which exposes no child views, so the binding only records
 * the inflated root and hands it back from getRoot.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class ActivityPayDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityPayDetailsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually only when asked; with attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_pay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDetailsBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, since Java callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPayDetailsBinding(rootView);
  }
}
