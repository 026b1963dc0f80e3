/*
 * Wraps the fragment_app_info layout, whose root view is itself the RecyclerView, so appInfoList
 * and getRoot return the same object. Both inflate overloads inflate without attaching, add the
 * view to the parent only when asked, then pass it to bind, which only checks for null and casts.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class FragmentAppInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView appInfoList;

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the addView call below alone decides attachment, and the layout's
    // own root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppInfoBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView, rather than producing a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView appInfoList = (RecyclerView) rootView;

    return new FragmentAppInfoBinding((RecyclerView) rootView, appInfoList);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  private FragmentAppInfoBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView appInfoList) {
    this.rootView = rootView;
    this.appInfoList = appInfoList;
  }
}
