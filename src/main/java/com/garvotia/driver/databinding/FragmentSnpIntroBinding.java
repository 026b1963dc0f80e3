/*
 * Declares the typed view holder for the fragment_snp_intro layout, exposing its get-started
 * button and list view as final fields. Unlike the other bindings here, it declares no state
 * variable. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout resource and casts the result. The overloads without a component argument pass
 * null.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class FragmentSnpIntroBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton getStartedButton;

  @NonNull
  public final ListView listView;

  /**
   * Stores the two views the subclass resolved; both are annotated non-null.
   */
  public FragmentSnpIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton getStartedButton, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedButton = getStartedButton;
    this.listView = listView;
  }

  @NonNull
  public static FragmentSnpIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSnpIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSnpIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentSnpIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_snp_intro, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentSnpIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return (FragmentSnpIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_snp_intro, null, false, bindingComponent);
  }

  public static FragmentSnpIntroBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSnpIntroBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses a view tree already inflated from this layout rather than inflating again.
    return (FragmentSnpIntroBinding)bind(bindingComponent, view, R.layout.fragment_snp_intro);
  }
}
