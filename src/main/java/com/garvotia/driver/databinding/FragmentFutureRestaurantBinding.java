/*
 * Holds typed references to the views of the fragment_future_restaurant layout together with a
 * FutureRestaurantFragmentViewModel, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. A concrete subclass supplies setViewModel and the
 * code that pushes model values into these views, and the factories return that subclass through
 * the data binding library.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.future.FutureRestaurantFragmentViewModel;

public abstract class FragmentFutureRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout drinkHolder;

  @NonNull
  public final ImageView drinkIcon;

  @NonNull
  public final TextView drinkLabel;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final LinearLayout pickupByContainer;

  @NonNull
  public final TextView pickupByTime;

  @NonNull
  public final TextView sgoPretext;

  /**
   * The concrete setViewModel stores the model in this field, registers for its changes and
   * schedules a rebind; writing the field directly does none of that.
   */
  @Bindable
  public FutureRestaurantFragmentViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the slots the base
   * class keeps for observed objects.
   */
  public FragmentFutureRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout drinkHolder, ImageView drinkIcon, TextView drinkLabel, TextView instruction,
      LinearLayout pickupByContainer, TextView pickupByTime, TextView sgoPretext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drinkHolder = drinkHolder;
    this.drinkIcon = drinkIcon;
    this.drinkLabel = drinkLabel;
    this.instruction = instruction;
    this.pickupByContainer = pickupByContainer;
    this.pickupByTime = pickupByTime;
    this.sgoPretext = sgoPretext;
  }

  public abstract void setViewModel(@Nullable FutureRestaurantFragmentViewModel viewModel);

  @Nullable
  public FutureRestaurantFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null component selects the default binding component; with attachToRoot false, the root only
   * supplies layout parameters and the inflated tree is not added to it.
   */
  @NonNull
  public static FragmentFutureRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Marked deprecated; this is the only overload that takes both a parent and an explicit
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentFutureRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFutureRestaurantBinding>inflateInternal(inflater, R.layout.fragment_future_restaurant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload below.
   */
  @NonNull
  public static FragmentFutureRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFutureRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFutureRestaurantBinding>inflateInternal(inflater, R.layout.fragment_future_restaurant, null, false, component);
  }

  /**
   * The view must come from fragment_future_restaurant, because the lookup is keyed by that layout
   * id and the result is cast to this type.
   */
  public static FragmentFutureRestaurantBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFutureRestaurantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFutureRestaurantBinding)bind(component, view, R.layout.fragment_future_restaurant);
  }
}
