/*
 * Exposes the views of the meal checklist layout as public fields and declares no binding
 * variables. The static inflate and bind methods go through ViewDataBinding, which resolves the
 * layout to its binding class and returns it as this type. The constructor only stores the views
 * it receives.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class FragmentMealChecklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnThereIsAProblem;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RecyclerView checklist;

  @NonNull
  public final MaterialButton gotOrderBtn;

  @NonNull
  public final TextView header;

  public FragmentMealChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnThereIsAProblem, LinearLayout buttonContainer,
      RecyclerView checklist, MaterialButton gotOrderBtn, TextView header) {
    // The subclass passes 0 for _localFieldCount, so this binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnThereIsAProblem = btnThereIsAProblem;
    this.buttonContainer = buttonContainer;
    this.checklist = checklist;
    this.gotOrderBtn = gotOrderBtn;
    this.header = header;
  }

  @NonNull
  public static FragmentMealChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no component, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMealChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and supplies no component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMealChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id and binds the resulting root.
    return ViewDataBinding.<FragmentMealChecklistBinding>inflateInternal(inflater, R.layout.fragment_meal_checklist, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMealChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentMealChecklistBinding>inflateInternal(inflater, R.layout.fragment_meal_checklist, null, false, component);
  }

  @NonNull
  public static FragmentMealChecklistBinding bind(@NonNull View view) {
    // Binds a root of this layout that is already inflated, without a component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMealChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class for the layout id and casts the result to this type.
    return (FragmentMealChecklistBinding)bind(component, view, R.layout.fragment_meal_checklist);
  }
}
