/*
 * Declares the data-bound holder for the empty home bottom sheet, with final references to the
 * body and header text views and a bindable EmptyHomeBottomSheetState. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads ask ViewDataBinding to inflate or bind the fragment_empty_home_bottom_sheet
 * layout. Moving the state into views is left to a subclass through setState.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.home.bottomSheet.HomeBottomSheetStates;

public abstract class FragmentEmptyHomeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView header;

  /**
   * Holds the value the shown subclass stores in setState. It stays null until a state is set, and
   * getState returns it as is.
   */
  @Bindable
  protected HomeBottomSheetStates.EmptyHomeBottomSheetState mState;

  public FragmentEmptyHomeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.header = header;
  }

  public abstract void setState(HomeBottomSheetStates.EmptyHomeBottomSheetState state);

  public HomeBottomSheetStates.EmptyHomeBottomSheetState getState() {
    return mState;
  }

  @NonNull
  public static FragmentEmptyHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every overload without a component supplies the default component, so all paths meet in the
    // deprecated inflateInternal or bind calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmptyHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmptyHomeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns its binding, which is typed here as this
    // abstract class.
    return ViewDataBinding.<FragmentEmptyHomeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_empty_home_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyHomeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_empty_home_bottom_sheet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyHomeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_empty_home_bottom_sheet.
    return (FragmentEmptyHomeBottomSheetBinding)bind(component, view, R.layout.fragment_empty_home_bottom_sheet);
  }
}
