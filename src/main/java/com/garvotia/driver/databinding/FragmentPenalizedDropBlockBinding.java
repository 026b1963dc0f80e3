/*
 * Declares the typed binding for the penalized drop block layout. It exposes six views of that
 * layout as public fields and holds the PenalizedDropBlockViewModel that a subclass binds through
 * setPenalizedDropBlockViewModel. Every inflate overload ends in inflateInternal with the
 * fragment_penalized_drop_block layout. Both bind overloads attach to a view already inflated from
 * that layout.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.PenalizedDropBlockViewModel;

public abstract class FragmentPenalizedDropBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockTextView;

  @NonNull
  public final TextView dailyScheduleTextview;

  /**
   * Typed as a TextView rather than a Button, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final Button dropButton;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Assigned by the subclass in setPenalizedDropBlockViewModel; the getter returns null until a
   * model is set.
   */
  protected PenalizedDropBlockViewModel mPenalizedDropBlockViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass shown
   * passes 1, for the view model.
   */
  public FragmentPenalizedDropBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blockTextView, TextView dailyScheduleTextview,
      TextView dismissButton, Button dropButton, LinearLayout footer, ImageView warningIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockTextView = blockTextView;
    this.dailyScheduleTextview = dailyScheduleTextview;
    this.dismissButton = dismissButton;
    this.dropButton = dropButton;
    this.footer = footer;
    this.warningIcon = warningIcon;
  }

  public abstract void setPenalizedDropBlockViewModel(
      @Nullable PenalizedDropBlockViewModel penalizedDropBlockViewModel);

  @Nullable
  public PenalizedDropBlockViewModel getPenalizedDropBlockViewModel() {
    return mPenalizedDropBlockViewModel;
  }

  @NonNull
  public static FragmentPenalizedDropBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses no binding component, so this is the same as the deprecated four-argument overload with
    // a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPenalizedDropBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument component overload with a null component, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPenalizedDropBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPenalizedDropBlockBinding>inflateInternal(inflater, R.layout.fragment_penalized_drop_block, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPenalizedDropBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPenalizedDropBlockBinding>inflateInternal(inflater, R.layout.fragment_penalized_drop_block, null, false, component);
  }

  public static FragmentPenalizedDropBlockBinding bind(@NonNull View view) {
    // Passes a null component; the cast in the overload below holds only when the view was
    // inflated from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPenalizedDropBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPenalizedDropBlockBinding)bind(component, view, R.layout.fragment_penalized_drop_block);
  }
}
