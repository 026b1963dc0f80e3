/*
 * View binding for a layout whose root is itself a Button: inflate creates the view and hands it
 * to bind, which wraps it, so the button field and getRoot() return the same object.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvotia.localcookbook.R;

/**
 * A view binding representation of localcookbook_button_list_item.xml.
 */
public final class LocalcookbookButtonListItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private LocalcookbookButtonListItemBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalcookbookButtonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalcookbookButtonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the parent only supplies layout parameters; attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.localcookbook_button_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalcookbookButtonListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; a root that is not a Button fails here with ClassCastException.
    Button button = (Button) rootView;

    return new LocalcookbookButtonListItemBinding((Button) rootView, button);
  }
}
