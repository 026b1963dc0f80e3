/*
 * Declares the typed holder for the order tab of the return-alcohol task: six non-null views plus
 * a ReturnAlcoholTaskOrderTabState. The constructor stores views chosen by the concrete subclass,
 * and setState is abstract so that the subclass decides how the state reaches them. Every static
 * inflate and bind overload routes to ViewDataBinding with layout
 * fragment_return_alcohol_task_order_tab, and the component defaults to null.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskOrderTabStates;

public abstract class FragmentReturnAlcoholTaskOrderTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ConstraintLayout detailsCard;

  @NonNull
  public final TextView dinerName;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final View leftIndicator;

  @NonNull
  public final TextView verifyReturn;

  /**
   * Holds the last state given to setState; it is null until the first call. The subclass reads it
   * during executeBindings.
   */
  protected ReturnAlcoholTaskOrderTabStates.ReturnAlcoholTaskOrderTabState mState;

  public FragmentReturnAlcoholTaskOrderTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, ConstraintLayout detailsCard, TextView dinerName,
      TextView itemCount, View leftIndicator, TextView verifyReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.detailsCard = detailsCard;
    this.dinerName = dinerName;
    this.itemCount = itemCount;
    this.leftIndicator = leftIndicator;
    this.verifyReturn = verifyReturn;
  }

  /**
   * FragmentReturnAlcoholTaskOrderTabBindingImpl's setVariable forwards here for id 71. An
   * implementation records the value and schedules a rebind rather than touching the views
   * directly.
   */
  public abstract void setState(
      @Nullable ReturnAlcoholTaskOrderTabStates.ReturnAlcoholTaskOrderTabState state);

  @Nullable
  public ReturnAlcoholTaskOrderTabStates.ReturnAlcoholTaskOrderTabState getState() {
    return mState;
  }

  @NonNull
  public static FragmentReturnAlcoholTaskOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentReturnAlcoholTaskOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument only fits inflate(LayoutInflater, Object), so the layout is inflated
    // with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReturnAlcoholTaskOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<FragmentReturnAlcoholTaskOrderTabBinding>inflateInternal(inflater, R.layout.fragment_return_alcohol_task_order_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReturnAlcoholTaskOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnAlcoholTaskOrderTabBinding>inflateInternal(inflater, R.layout.fragment_return_alcohol_task_order_tab, null, false, component);
  }

  public static FragmentReturnAlcoholTaskOrderTabBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReturnAlcoholTaskOrderTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_return_alcohol_task_order_tab.
    return (FragmentReturnAlcoholTaskOrderTabBinding)bind(component, view, R.layout.fragment_return_alcohol_task_order_tab);
  }
}
