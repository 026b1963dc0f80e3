/*
 * Wraps an inflated localcookbook_toolbar layout whose root is itself the Toolbar. The binding
 * holds no child views, and getRoot is its only accessor.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garvotia.localcookbook.R;

public final class LocalcookbookToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private LocalcookbookToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalcookbookToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalcookbookToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned binding always wraps the Toolbar and
    // not the parent.
    View root = inflater.inflate(R.layout.localcookbook_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalcookbookToolbarBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a binding from holding a null root. A view
    // that is not a Toolbar fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LocalcookbookToolbarBinding((Toolbar) rootView);
  }
}
