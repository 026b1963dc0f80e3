/*
 * Gives typed, null-checked access to the views of the simple list item layout. Both inflate
 * overloads inflate R.layout.localcookbook_simple_list_item and pass the root to bind. bind looks
 * up five child views by id and throws a NullPointerException naming the first one that is absent.
 * The root also serves as the content field, so getRoot and content return the same
 * ConstraintLayout.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.localcookbook.R;

public final class LocalcookbookSimpleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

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

  private LocalcookbookSimpleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout content, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull View linebreak, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
    this.line1 = line1;
    this.line2 = line2;
    this.linebreak = linebreak;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalcookbookSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalcookbookSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by hand afterwards, so
    // the returned root is the item view and never the parent.
    View root = inflater.inflate(R.layout.localcookbook_simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalcookbookSimpleListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order arrow, line1, line2, linebreak, text_container and stop at the
    // first miss. If arrow is found but line1 is not, no later id is searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root is not looked up but cast and used as content, so rootView must be a
      // ConstraintLayout or this line throws ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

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

      // The root is cast again for the rootView field, so rootView and content are the same view.
      return new LocalcookbookSimpleListItemBinding((ConstraintLayout) rootView, arrow, content,
          line1, line2, linebreak, textContainer);
    }
    // getResourceName gives the full package:type/entry name. For a missing line2, the message
    // ends with the name of R.id.line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
