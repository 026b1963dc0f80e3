/*
 * Exposes the badgeCount and title TextViews of the shopping_list_tab layout with its
 * ConstraintLayout root. The inflate overloads build the view tree, and bind resolves both
 * children once, throwing with the resource name of the first missing view.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class ShoppingListTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain TextView, so any count shown here is text that callers set themselves.
   */
  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final TextView title;

  private ShoppingListTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badgeCount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.shopping_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListTabBinding bind(@NonNull View rootView) {
    // badgeCount is checked before title, so if both are missing the exception names badgeCount.
    int id;
    missingId: {
      id = R.id.badgeCount;
      TextView badgeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ShoppingListTabBinding((ConstraintLayout) rootView, badgeCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
