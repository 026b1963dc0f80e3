/*
 * Declares the typed view handles and the single BlockViewModel variable for the
 * list_item_schedule_block layout. It also offers static factories that inflate that layout or
 * bind a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.list_item_schedule_block, and every bind overload
 * ends in ViewDataBinding.bind. The concrete subclass supplies setBlockViewModel and the view
 * update logic.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.BlockViewModel;

public abstract class ListItemScheduleBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockTextView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout editBlockLayout;

  @NonNull
  public final View view;

  /**
   * Holds the model last passed to setBlockViewModel; subclasses write it, and getBlockViewModel
   * returns it as stored, null included.
   */
  @Bindable
  protected BlockViewModel mBlockViewModel;

  /**
   * Receives views already resolved from the inflated hierarchy; the fields are final, so a
   * binding stays tied to one view tree for its whole life.
   */
  public ListItemScheduleBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockTextView, TextView detailText, ConstraintLayout editBlockLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockTextView = blockTextView;
    this.detailText = detailText;
    this.editBlockLayout = editBlockLayout;
    this.view = view;
  }

  public abstract void setBlockViewModel(@Nullable BlockViewModel blockViewModel);

  @Nullable
  public BlockViewModel getBlockViewModel() {
    return mBlockViewModel;
  }

  @NonNull
  public static ListItemScheduleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemScheduleBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes an Object component, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemScheduleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemScheduleBlockBinding>inflateInternal(inflater, R.layout.list_item_schedule_block, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemScheduleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemScheduleBlockBinding>inflateInternal(inflater, R.layout.list_item_schedule_block, null, false, component);
  }

  public static ListItemScheduleBlockBinding bind(@NonNull View view) {
    // Expects a view inflated from list_item_schedule_block and passes no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static ListItemScheduleBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemScheduleBlockBinding)bind(component, view, R.layout.list_item_schedule_block);
  }
}
