/*
 * View binding for the date picker sheet. inflate creates the layout, and bind finds the date
 * picker and the primary button under the given root and wraps them together with the root
 * LinearLayout. If a child is missing, the lookup stops at the first absent id and throws a
 * NullPointerException that names that id's resource name. No variables or dirty flags are
 * involved.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvotia.localcookbook.R;

public final class LocalcookbookActionSheetDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Private, so instances come only from bind.
   */
  private LocalcookbookActionSheetDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker, @NonNull MaterialButton primaryButton) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalcookbookActionSheetDatePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalcookbookActionSheetDatePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params and the view is added explicitly below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.localcookbook_action_sheet_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalcookbookActionSheetDatePickerBinding bind(@NonNull View view) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.datePicker;
      // The date picker is checked before the button, so if both are missing the error names the
      // date picker.
      DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(view, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root view throws
      // ClassCastException.
      return new LocalcookbookActionSheetDatePickerBinding((LinearLayout) view, datePicker, primaryButton);
    }
    // Example: if the date picker is found but the button is not, id is R.id.primaryButton here
    // and the message ends with its full resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
