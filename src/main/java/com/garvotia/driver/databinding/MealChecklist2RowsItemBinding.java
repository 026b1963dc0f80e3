/*
 * Holds the views of the meal_checklist_2_rows_item layout: three text views for a meal's
 * instructions, name and quantity, with no data variables. The static factories either inflate
 * that layout or wrap an existing view. They forward to the library's bind(...) or
 * inflateInternal(...) with this layout id, passing a null binding component when none is given.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class MealChecklist2RowsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mealInstructions;

  @NonNull
  public final TextView mealName;

  @NonNull
  public final TextView mealQuantity;

  /**
   * The views are assigned once here. The concrete subclass supplies them from its mapped view
   * array.
   */
  public MealChecklist2RowsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mealInstructions, TextView mealName, TextView mealQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mealInstructions = mealInstructions;
    this.mealName = mealName;
    this.mealQuantity = mealQuantity;
  }

  /**
   * Equivalent to bind(view, null).
   */
  public static MealChecklist2RowsItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static MealChecklist2RowsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the deprecated overload and a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  public static MealChecklist2RowsItemBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes the binding resolved for this layout id is of this type.
    return (MealChecklist2RowsItemBinding)bind(bindingComponent, view, R.layout.meal_checklist_2_rows_item);
  }

  @Deprecated
  @NonNull
  public static MealChecklist2RowsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot is passed through unchanged, so the caller decides whether the row is added to
    // root.
    return (MealChecklist2RowsItemBinding)inflateInternal(inflater, R.layout.meal_checklist_2_rows_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MealChecklist2RowsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MealChecklist2RowsItemBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and attachToRoot false, so the returned root view is detached.
    return (MealChecklist2RowsItemBinding)inflateInternal(inflater,R.layout.meal_checklist_2_rows_item,null,false, bindingComponent);
  }
}
