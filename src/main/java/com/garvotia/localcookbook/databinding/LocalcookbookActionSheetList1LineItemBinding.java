/*
 * View binding for a one-line list item row. bind uses the root ConstraintLayout itself as the
 * content view, then finds the item text and the line break view under it, so the rootView and
 * content fields refer to the same object. A missing child ends the lookup with a
 * NullPointerException that names the first absent id. inflate builds the row and then delegates
 * to bind.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.localcookbook.R;

public final class LocalcookbookActionSheetList1LineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final View linebreak;

  /**
   * bind passes the same view as rootView and content.
   */
  private LocalcookbookActionSheetList1LineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView itemText, @NonNull View linebreak) {
    this.rootView = rootView;
    this.content = content;
    this.itemText = itemText;
    this.linebreak = linebreak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalcookbookActionSheetList1LineItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row's XML layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalcookbookActionSheetList1LineItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params, but attaching is done explicitly below. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.localcookbook_action_sheet_list_1_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalcookbookActionSheetList1LineItemBinding bind(@NonNull View view) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // content needs no lookup because it is the root itself, so it can never be the missing id;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) view;

      id = R.id.itemText;
      TextView itemText = (TextView) ViewBindings.findChildViewById(view, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.linebreak;
      // No cast, so any View class is accepted for this id.
      View linebreak = ViewBindings.findChildViewById(view, id);
      if (linebreak == null) {
        break missingId;
      }

      return new LocalcookbookActionSheetList1LineItemBinding((ConstraintLayout) view, content, itemText,
          linebreak);
    }
    // Example: if itemText exists but linebreak does not, id is R.id.linebreak and its full
    // resource name ends the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
