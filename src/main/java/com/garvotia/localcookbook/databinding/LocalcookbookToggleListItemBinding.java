/*
 * Gives typed, null-checked access to the views of the toggle list item layout, which pairs two
 * text lines with a SwitchMaterial. Both inflate overloads inflate
 * R.layout.localcookbook_toggle_list_item and pass the root to bind. bind looks up five child
 * views by id and throws a NullPointerException naming the first absent one. The root
 * ConstraintLayout is used directly as the content field, so content and getRoot refer to one
 * view.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garvotia.localcookbook.R;

public final class LocalcookbookToggleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final View linebreak;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final SwitchMaterial toggle;

  private LocalcookbookToggleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull View linebreak, @NonNull LinearLayout textContainer,
      @NonNull SwitchMaterial toggle) {
    this.rootView = rootView;
    this.content = content;
    this.line1 = line1;
    this.line2 = line2;
    this.linebreak = linebreak;
    this.textContainer = textContainer;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalcookbookToggleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalcookbookToggleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated item, not the parent, is returned. Attaching,
    // when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.localcookbook_toggle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalcookbookToggleListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root is cast before any lookup, so a non-ConstraintLayout root throws ClassCastException
    // before any id is checked.
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Lookups follow the order line1, line2, linebreak, text_container, toggle. A missing line2
      // stops the search there, and toggle is never looked up.
      id = R.id.line1;
      TextView line1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linebreak;
      View linebreak = ViewBindings.findChildViewById(rootView, id);
      if (linebreak == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.toggle;
      // A view under R.id.toggle that is not a SwitchMaterial throws ClassCastException here, not
      // the missing-view error.
      SwitchMaterial toggle = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new LocalcookbookToggleListItemBinding((ConstraintLayout) rootView, content, line1,
          line2, linebreak, textContainer, toggle);
    }
    // The resource name turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
