/*
 * Binds the dialog_scroll_picker layout: a LinearLayout root holding two image buttons, a plain
 * button and a NumberPicker. The inflate overloads create the tree and call bind, which looks up
 * each child by its snake_case id and stores it under a camelCase field. If any lookup fails, bind
 * throws naming the first missing id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class DialogScrollPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton arrowDownBtn;

  @NonNull
  public final ImageButton arrowUpBtn;

  @NonNull
  public final Button doneBtn;

  /**
   * Holds the layout's NumberPicker; this binding only exposes it and sets no range or value.
   */
  @NonNull
  public final NumberPicker numberPicker;

  private DialogScrollPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton arrowDownBtn, @NonNull ImageButton arrowUpBtn, @NonNull Button doneBtn,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.arrowDownBtn = arrowDownBtn;
    this.arrowUpBtn = arrowUpBtn;
    this.doneBtn = doneBtn;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrollPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrollPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, goes to bind; a requested attach happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scroll_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrollPickerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The lookups run in the order down arrow, up arrow, done, picker, and stop at the first null.
    // For example, a layout missing done_btn and number_picker reports done_btn.
    missingId: {
      // Resource ids here use snake_case, so R.id.arrow_down_btn ends up in the field
      // arrowDownBtn.
      id = R.id.arrow_down_btn;
      ImageButton arrowDownBtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.arrow_down_btn);
      if (arrowDownBtn == null) {
        break missingId;
      }

      id = R.id.arrow_up_btn;
      ImageButton arrowUpBtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.arrow_up_btn);
      if (arrowUpBtn == null) {
        break missingId;
      }

      id = R.id.done_btn;
      // The cast throws ClassCastException if the view found with this id is not a Button.
      Button doneBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.done_btn);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.number_picker);
      if (numberPicker == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a LinearLayout for this cast to
      // succeed.
      return new DialogScrollPickerBinding((LinearLayout) rootView, arrowDownBtn, arrowUpBtn,
          doneBtn, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
