/*
 * Base binding for the alcohol-return list row. It exposes the count and description text views
 * and holds the VerifyReturnItemState the row displays. The inflate and bind helpers all resolve
 * to the list_item_alcohol_return layout through ViewDataBinding. The subclass implements
 * setState, so assigning a state schedules a rebind that copies the state's count and description
 * into the two views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.alcohol.returns.model.VerifyReturnItemState;

public abstract class ListItemAlcoholReturnBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView count;

  @NonNull
  public final MaterialTextView description;

  /**
   * Returned unchanged by getState. It is null until a state is assigned, and again after null is
   * passed.
   */
  @Bindable
  protected VerifyReturnItemState mState;

  /**
   * _localFieldCount goes straight to the superclass; the two text views are final once assigned.
   */
  public ListItemAlcoholReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView count, MaterialTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.description = description;
  }

  @NonNull
  public static ListItemAlcoholReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemAlcoholReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAlcoholReturnBinding>inflateInternal(inflater, R.layout.list_item_alcohol_return, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAlcoholReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument selects the overload with an Object component, which inflates without a
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemAlcoholReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAlcoholReturnBinding>inflateInternal(inflater, R.layout.list_item_alcohol_return, null, false, component);
  }

  public static ListItemAlcoholReturnBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemAlcoholReturnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAlcoholReturnBinding)bind(component, view, R.layout.list_item_alcohol_return);
  }

  /**
   * Implementations store the state and mark the row dirty; the views change only when pending
   * bindings execute.
   */
  public abstract void setState(@Nullable VerifyReturnItemState state);

  @Nullable
  public VerifyReturnItemState getState() {
    return mState;
  }
}
