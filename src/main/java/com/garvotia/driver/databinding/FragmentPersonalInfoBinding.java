/*
 * Binds the personal info layout by plain id lookup, with no observers or rebinding. inflate
 * builds the view tree and hands it to bind, which finds the list and the spin-and-dim frame and
 * throws on the first one absent. The root is kept as a RelativeLayout and returned by getRoot.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class FragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout spinAndDim;

  private FragmentPersonalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView list, @NonNull FrameLayout spinAndDim) {
    this.rootView = rootView;
    this.list = list;
    this.spinAndDim = spinAndDim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view to the parent itself; with
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. Example:
    // if list is found but spin_and_dim is absent, the message names spin_and_dim.
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.spin_and_dim;
      FrameLayout spinAndDim = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.spin_and_dim);
      if (spinAndDim == null) {
        break missingId;
      }

      // The root is cast, so binding a view whose root is not a RelativeLayout throws
      // ClassCastException.
      return new FragmentPersonalInfoBinding((RelativeLayout) rootView, list, spinAndDim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
