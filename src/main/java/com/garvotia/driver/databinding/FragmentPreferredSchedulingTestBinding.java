/*
 * Gives typed access to the three buttons of the preferred scheduling test layout. It also
 * provides static factories that either inflate that layout or bind to a view already built from
 * it. Overloads without a component fetch DataBindingUtil's default component and forward to
 * deprecated overloads, which pass the layout id to ViewDataBinding. No bindable variables are
 * declared.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class FragmentPreferredSchedulingTestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton availableSlotsButton;

  @NonNull
  public final MaterialButton getButton;

  @NonNull
  public final MaterialButton setButton;

  /**
   * Stores each button once in a final field. The subclass supplies them after finding them by id
   * in the inflated tree.
   */
  public FragmentPreferredSchedulingTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton availableSlotsButton, MaterialButton getButton,
      MaterialButton setButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableSlotsButton = availableSlotsButton;
    this.getButton = getButton;
    this.setButton = setButton;
  }

  @NonNull
  public static FragmentPreferredSchedulingTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreferredSchedulingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredSchedulingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added under root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPreferredSchedulingTestBinding>inflateInternal(inflater, R.layout.fragment_preferred_scheduling_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredSchedulingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentPreferredSchedulingTestBinding>inflateInternal(inflater, R.layout.fragment_preferred_scheduling_test, null, false, component);
  }

  public static FragmentPreferredSchedulingTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferredSchedulingTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this layout on an existing view and casts it to this type.
    return (FragmentPreferredSchedulingTestBinding)bind(component, view, R.layout.fragment_preferred_scheduling_test);
  }
}
