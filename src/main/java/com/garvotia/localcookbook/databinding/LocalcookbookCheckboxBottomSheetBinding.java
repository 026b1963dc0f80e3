/*
 * Abstract data binding for the checkbox bottom sheet layout, exposing its button, checkbox,
 * grippy header, message and title as fields that the subclass constructor fills in. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with this layout's id, and both bind
 * overloads funnel into ViewDataBinding.bind. The concrete object returned is therefore whatever
 * binding class the data binding library maps to that layout, here the Impl class.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.localcookbook.R;

public abstract class LocalcookbookCheckboxBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View grippyHeader;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView title;

  public LocalcookbookCheckboxBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, CheckBox checkBox, View grippyHeader,
      MaterialTextView message, MaterialTextView title) {
    // _localFieldCount sizes the base class's tracking of observed fields; the Impl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
    this.grippyHeader = grippyHeader;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static LocalcookbookCheckboxBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated component overload with a null component, which inflates with no
    // parent and attachToParent false.
    return inflate(inflater, null);
  }

  @NonNull
  public static LocalcookbookCheckboxBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookCheckboxBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LocalcookbookCheckboxBottomSheetBinding>inflateInternal(inflater, R.layout.localcookbook_checkbox_bottom_sheet, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookCheckboxBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalcookbookCheckboxBottomSheetBinding>inflateInternal(inflater, R.layout.localcookbook_checkbox_bottom_sheet, null, false, component);
  }

  public static LocalcookbookCheckboxBottomSheetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LocalcookbookCheckboxBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build around view; the cast narrows
    // the general ViewDataBinding it returns.
    return (LocalcookbookCheckboxBottomSheetBinding)bind(component, view, R.layout.localcookbook_checkbox_bottom_sheet);
  }
}
