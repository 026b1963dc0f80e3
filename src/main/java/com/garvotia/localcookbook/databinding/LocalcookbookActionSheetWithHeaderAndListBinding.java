/*
 * Abstract data binding for a sheet that has a header container and a list. It also declares one
 * string variable, titleHeader. The bind and inflate overloads pass this layout's resource id to
 * ViewDataBinding and cast the result. The concrete subclass provides the views, implements
 * setTitleHeader and writes the value into mTitleHeader, which getTitleHeader reads back.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.localcookbook.R;

public abstract class LocalcookbookActionSheetWithHeaderAndListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds the value last passed to setTitleHeader and is null until it is set. Subclasses assign
   * it before scheduling a rebind.
   */
  protected String mTitleHeader;

  public LocalcookbookActionSheetWithHeaderAndListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout header, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
  }

  /**
   * Implementations store the value and schedule the view update.
   */
  public abstract void setTitleHeader(@Nullable String titleHeader);

  @Nullable
  public String getTitleHeader() {
    // Returns the stored value even if the view has not been rebound yet.
    return mTitleHeader;
  }

  public static LocalcookbookActionSheetWithHeaderAndListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LocalcookbookActionSheetWithHeaderAndListBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The binding is chosen by this layout id, so the cast assumes the view comes from this
    // layout.
    return (LocalcookbookActionSheetWithHeaderAndListBinding)bind(bindingComponent, view, R.layout.localcookbook_action_sheet_with_header_and_list);
  }

  @NonNull
  public static LocalcookbookActionSheetWithHeaderAndListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LocalcookbookActionSheetWithHeaderAndListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return (LocalcookbookActionSheetWithHeaderAndListBinding)inflateInternal(inflater, R.layout.localcookbook_action_sheet_with_header_and_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LocalcookbookActionSheetWithHeaderAndListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LocalcookbookActionSheetWithHeaderAndListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must add the returned root to a view tree.
    return (LocalcookbookActionSheetWithHeaderAndListBinding)inflateInternal(inflater, R.layout.localcookbook_action_sheet_with_header_and_list, null, false, bindingComponent);
  }
}
