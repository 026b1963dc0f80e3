/*
 * View binding for the scrolling sheet, which has a title, a NestedScrollView and a RecyclerView
 * under a ConstraintLayout root. bind looks them up in the order items_layout,
 * menu_item_choices_scroll, titleView and stops at the first one that is missing, throwing
 * NullPointerException with that id's resource name. inflate creates the layout without attaching
 * it and then delegates to bind.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.localcookbook.R;

public final class LocalcookbookActionSheetScrollingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsLayout;

  @NonNull
  public final NestedScrollView menuItemChoicesScroll;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all three
   * children are found.
   */
  private LocalcookbookActionSheetScrollingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsLayout, @NonNull NestedScrollView menuItemChoicesScroll,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.itemsLayout = itemsLayout;
    this.menuItemChoicesScroll = menuItemChoicesScroll;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalcookbookActionSheetScrollingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalcookbookActionSheetScrollingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still supplies layout params, then adds the view explicitly.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.localcookbook_action_sheet_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalcookbookActionSheetScrollingBinding bind(@NonNull View view) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // The layout ids are snake_case while the fields are camelCase. Only the ids must match the
      // layout, and renaming a layout id requires changing the id here.
      id = R.id.items_layout;
      RecyclerView itemsLayout = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.menu_item_choices_scroll;
      // Searched from the root like the other two children, so it is found wherever it sits under
      // the root.
      NestedScrollView menuItemChoicesScroll = (NestedScrollView) ViewBindings.findChildViewById(view, id);
      if (menuItemChoicesScroll == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element; otherwise a ClassCastException is
      // thrown.
      return new LocalcookbookActionSheetScrollingBinding((ConstraintLayout) view, itemsLayout,
          menuItemChoicesScroll, titleView);
    }
    // Example: if the list and the scroll view are found but the title is not, id is
    // R.id.titleView after two successful lookups, and the message names it.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
