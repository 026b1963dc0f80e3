/*
 * Abstract binding for the arrow list item layout that exposes its arrow image, root content
 * layout, first text line, divider and text container as final fields. The views come into the
 * constructor already located by the concrete subclass. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads cast the result of
 * ViewDataBinding.bind.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garvotia.localcookbook.R;

public abstract class LocalcookbookActionSheetArrowListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView line1;

  @NonNull
  public final View linebreak;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * The superclass receives the component, root view and count of observed fields, and the five
   * views are then stored as given.
   */
  public LocalcookbookActionSheetArrowListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ConstraintLayout content, TextView line1,
      View linebreak, LinearLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.content = content;
    this.line1 = line1;
    this.linebreak = linebreak;
    this.textContainer = textContainer;
  }

  @NonNull
  public static LocalcookbookActionSheetArrowListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookActionSheetArrowListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root is the intended parent, may be null, and receives the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<LocalcookbookActionSheetArrowListItemBinding>inflateInternal(inflater, R.layout.localcookbook_action_sheet_arrow_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocalcookbookActionSheetArrowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and a null component, leaving the view unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookActionSheetArrowListItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same layout id as the three-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<LocalcookbookActionSheetArrowListItemBinding>inflateInternal(inflater, R.layout.localcookbook_action_sheet_arrow_list_item, null, false, component);
  }

  public static LocalcookbookActionSheetArrowListItemBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static LocalcookbookActionSheetArrowListItemBinding bind(@NonNull View view, Object component) {
    // For this layout the mapper shown earlier returns
    // LocalcookbookActionSheetArrowListItemBindingImpl only when the tag is
    // "layout/localcookbook_action_sheet_arrow_list_item_0"; any other tag raises
    // IllegalArgumentException.
    return (LocalcookbookActionSheetArrowListItemBinding) ViewDataBinding.bind(component, view, R.layout.localcookbook_action_sheet_arrow_list_item);
  }
}
