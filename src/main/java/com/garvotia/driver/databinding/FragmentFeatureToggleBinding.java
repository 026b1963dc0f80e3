/*
 * Declares the data-bound view holder for the fragment_feature_toggle layout, exposing a
 * MaterialButton, a ProgressBar, a RecyclerView and a SearchView plus one FeatureToggleState
 * variable. The static inflate and bind overloads all pass the layout id to ViewDataBinding and
 * cast what it returns to this type. How the views respond to the state is left to the subclass
 * that implements setState; getState only reads the stored field.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleState;

public abstract class FragmentFeatureToggleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton enableAllToggles;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final RecyclerView toggleRecyclerView;

  @NonNull
  public final SearchView toggleSearch;

  /**
   * Holds the value last assigned through a subclass's setState; it is null until then.
   */
  protected FeatureToggleState mState;

  /**
   * Views arrive already looked up; _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentFeatureToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton enableAllToggles, ProgressBar spinner,
      RecyclerView toggleRecyclerView, SearchView toggleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableAllToggles = enableAllToggles;
    this.spinner = spinner;
    this.toggleRecyclerView = toggleRecyclerView;
    this.toggleSearch = toggleSearch;
  }

  /**
   * The subclass is expected to store the value in mState, since getState reads only that field.
   */
  public abstract void setState(@Nullable FeatureToggleState state);

  @Nullable
  public FeatureToggleState getState() {
    return mState;
  }

  /**
   * Chains to the component-only overload with no parent and no attachment.
   */
  @NonNull
  public static FragmentFeatureToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentFeatureToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Both this and the two-argument form inflate fragment_feature_toggle through inflateInternal;
   * the cast assumes the binding built for that layout extends this class.
   */
  @Deprecated
  @NonNull
  public static FragmentFeatureToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFeatureToggleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feature_toggle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFeatureToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFeatureToggleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feature_toggle, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_feature_toggle; passes no binding component.
   */
  public static FragmentFeatureToggleBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFeatureToggleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeatureToggleBinding)bind(component, view, R.layout.fragment_feature_toggle);
  }
}
