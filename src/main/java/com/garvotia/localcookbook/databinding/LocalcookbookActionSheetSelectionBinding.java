/*
 * Abstract data binding for the selection sheet. It exposes the title text view and the
 * LinearLayout that holds the item choices. The bind and inflate overloads pass this layout's
 * resource id to ViewDataBinding's bind or inflateInternal and cast the result. The forms without
 * a component use null, and the concrete subclass supplies the views through the constructor.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.localcookbook.R;

public abstract class LocalcookbookActionSheetSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemChoicesLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Called by the subclass with the located views. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed fields.
   */
  public LocalcookbookActionSheetSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemChoicesLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChoicesLayout = itemChoicesLayout;
    this.titleView = titleView;
  }

  public static LocalcookbookActionSheetSelectionBinding bind(@NonNull View view) {
    // Uses a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static LocalcookbookActionSheetSelectionBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The binding is chosen by this layout id, so the cast assumes the view comes from this
    // layout.
    return (LocalcookbookActionSheetSelectionBinding)bind(bindingComponent, view, R.layout.localcookbook_action_sheet_selection);
  }

  @NonNull
  public static LocalcookbookActionSheetSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LocalcookbookActionSheetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return (LocalcookbookActionSheetSelectionBinding)inflateInternal(inflater, R.layout.localcookbook_action_sheet_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LocalcookbookActionSheetSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LocalcookbookActionSheetSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must place the returned root in a view tree.
    return (LocalcookbookActionSheetSelectionBinding)inflateInternal(inflater, R.layout.localcookbook_action_sheet_selection, null, false, bindingComponent);
  }
}
