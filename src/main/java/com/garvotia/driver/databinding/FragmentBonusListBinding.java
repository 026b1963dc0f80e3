/*
 * Declares the typed handle for the bonus list layout: the list view, the three filter buttons and
 * their toggle group, plus the current BonusListState. A subclass supplies setState, and the
 * static inflate and bind methods create or attach an instance for the fragment_bonus_list layout.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.model.BonusListState;

public abstract class FragmentBonusListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bonusList;

  @NonNull
  public final MaterialButton btnActive;

  @NonNull
  public final MaterialButton btnPast;

  @NonNull
  public final MaterialButton btnUpcoming;

  @NonNull
  public final MaterialButtonToggleGroup controlGroup;

  /**
   * Written by the subclass in setState and returned by getState.
   */
  protected BonusListState mState;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views arrive already cast from the
   * mapped bindings.
   */
  public FragmentBonusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bonusList, MaterialButton btnActive, MaterialButton btnPast,
      MaterialButton btnUpcoming, MaterialButtonToggleGroup controlGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusList = bonusList;
    this.btnActive = btnActive;
    this.btnPast = btnPast;
    this.btnUpcoming = btnUpcoming;
    this.controlGroup = controlGroup;
  }

  public abstract void setState(@Nullable BonusListState state);

  @Nullable
  public BonusListState getState() {
    return mState;
  }

  @NonNull
  public static FragmentBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentBonusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, (Object) null);
  }

  @NonNull
  @Deprecated
  public static FragmentBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bonus_list and returns its binding cast to this type.
    return ViewDataBinding.<FragmentBonusListBinding>inflateInternal(inflater, R.layout.fragment_bonus_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusListBinding>inflateInternal(inflater, R.layout.fragment_bonus_list, null, false, component);
  }

  public static FragmentBonusListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBonusListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of the fragment_bonus_list layout.
    return (FragmentBonusListBinding)bind(component, view, R.layout.fragment_bonus_list);
  }
}
