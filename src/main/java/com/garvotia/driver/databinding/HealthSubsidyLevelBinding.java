/*
 * Declares the fields and bindable state for the health-subsidy level card: a header, a labeled
 * progress bar, its card and a remaining-hours text. The implementation fills the bar and text
 * from a HealthSubsidyLevelState when setState runs, while this class only holds the value in
 * mState for getState. Every inflate and bind overload resolves to the health_subsidy_level layout
 * through ViewDataBinding, with a null component unless one is given.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.model.HealthSubsidyLevelState;
import com.garvotia.localbookbook.widget.LabeledProgressBar;

public abstract class HealthSubsidyLevelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final LabeledProgressBar level1Bar;

  @NonNull
  public final MaterialCardView level1Card;

  @NonNull
  public final MaterialTextView level1HoursRemaining;

  /**
   * Null until setState is called; the implementation writes it before requesting a rebind.
   */
  @Bindable
  protected HealthSubsidyLevelState mState;

  public HealthSubsidyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView header, LabeledProgressBar level1Bar, MaterialCardView level1Card,
      MaterialTextView level1HoursRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.level1Bar = level1Bar;
    this.level1Card = level1Card;
    this.level1HoursRemaining = level1HoursRemaining;
  }

  public abstract void setState(@Nullable HealthSubsidyLevelState state);

  @Nullable
  public HealthSubsidyLevelState getState() {
    return mState;
  }

  @NonNull
  public static HealthSubsidyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static HealthSubsidyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static HealthSubsidyLevelBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static HealthSubsidyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types inflateInternal's result as this binding. When attachToRoot
    // is true, the view is added to root.
    return ViewDataBinding.<HealthSubsidyLevelBinding>inflateInternal(inflater, R.layout.health_subsidy_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HealthSubsidyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthSubsidyLevelBinding>inflateInternal(inflater, R.layout.health_subsidy_level, null, false, component);
  }

  @Deprecated
  public static HealthSubsidyLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthSubsidyLevelBinding)bind(component, view, R.layout.health_subsidy_level);
  }
}
