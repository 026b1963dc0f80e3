/*
 * Binds a layout that consists of one TextView, so the root and the versionName field refer to the
 * same view object. inflate creates the view detached, adds it to the parent only when asked, and
 * then binds it.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class BottomVersionNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView versionName;

  private BottomVersionNameBinding(@NonNull TextView rootView, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomVersionNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomVersionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_version_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomVersionNameBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation, since there is no child lookup that could report
    // a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search happens because the root itself is the version text; a root that is not a TextView
    // throws ClassCastException.
    TextView versionName = (TextView) rootView;

    return new BottomVersionNameBinding((TextView) rootView, versionName);
  }
}
