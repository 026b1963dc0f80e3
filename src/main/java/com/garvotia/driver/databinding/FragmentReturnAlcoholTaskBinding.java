/*
 * Declares the typed view holder for the return-alcohol task layout: seventeen non-null view
 * fields plus one bindable ReturnAlcoholTaskState. The constructor sets the public fields once,
 * from views that a concrete subclass picks out of the inflated hierarchy. setState is abstract so
 * that the subclass can both store the state in mState and schedule a rebind. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with layout
 * fragment_return_alcohol_task, and passes a null component when the caller gives none.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskStates;
import com.garvotia.driver.views.GHTabLayout;
import com.garvotia.driver.views.SpinnerButton;

public abstract class FragmentReturnAlcoholTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final LinearLayout footerButton;

  @NonNull
  public final View gradientAboveButtons;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final ImageView navigate;

  @NonNull
  public final TextView problemText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SpinnerButton spinnerButton;

  @NonNull
  public final GHTabLayout tabs;

  @NonNull
  public final LinearLayout tabsHeader;

  @NonNull
  public final ViewPager2 tabsPager;

  @NonNull
  public final TextView taskAddressCity;

  @NonNull
  public final TextView taskAddressStreet;

  @NonNull
  public final RelativeLayout taskCard;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskType;

  /**
   * Holds the last value passed to setState; it is null until the first call. getState returns it
   * as is, and the subclass's executeBindings reads it to fill the views.
   */
  protected ReturnAlcoholTaskStates.ReturnAlcoholTaskState mState;

  public FragmentReturnAlcoholTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callIcon, LinearLayout footerButton, View gradientAboveButtons, FrameLayout map,
      FrameLayout mapViewContainer, ImageView navigate, TextView problemText, ScrollView scrollView,
      SpinnerButton spinnerButton, GHTabLayout tabs, LinearLayout tabsHeader, ViewPager2 tabsPager,
      TextView taskAddressCity, TextView taskAddressStreet, RelativeLayout taskCard,
      TextView taskName, TextView taskType) {
    // The local field count says how many observable fields the subclass watches;
    // FragmentReturnAlcoholTaskBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.callIcon = callIcon;
    this.footerButton = footerButton;
    this.gradientAboveButtons = gradientAboveButtons;
    this.map = map;
    this.mapViewContainer = mapViewContainer;
    this.navigate = navigate;
    this.problemText = problemText;
    this.scrollView = scrollView;
    this.spinnerButton = spinnerButton;
    this.tabs = tabs;
    this.tabsHeader = tabsHeader;
    this.tabsPager = tabsPager;
    this.taskAddressCity = taskAddressCity;
    this.taskAddressStreet = taskAddressStreet;
    this.taskCard = taskCard;
    this.taskName = taskName;
    this.taskType = taskType;
  }

  /**
   * An implementation records the state and requests a rebind; the views themselves are written
   * later, in executeBindings, not here.
   */
  public abstract void setState(
      @Nullable ReturnAlcoholTaskStates.ReturnAlcoholTaskState state);

  @Nullable
  public ReturnAlcoholTaskStates.ReturnAlcoholTaskState getState() {
    return mState;
  }

  @NonNull
  public static FragmentReturnAlcoholTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentReturnAlcoholTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument only fits inflate(LayoutInflater, Object), so this inflates the
    // layout with no parent and without attaching it.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReturnAlcoholTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_return_alcohol_task and returns its binding; as with
    // LayoutInflater, attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<FragmentReturnAlcoholTaskBinding>inflateInternal(inflater, R.layout.fragment_return_alcohol_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReturnAlcoholTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnAlcoholTaskBinding>inflateInternal(inflater, R.layout.fragment_return_alcohol_task, null, false, component);
  }

  public static FragmentReturnAlcoholTaskBinding bind(@NonNull View view) {
    // The same overload rule applies: null picks bind(View, Object), which gives a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReturnAlcoholTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_return_alcohol_task, the layout id
    // passed to the superclass bind.
    return (FragmentReturnAlcoholTaskBinding)bind(component, view, R.layout.fragment_return_alcohol_task);
  }
}
