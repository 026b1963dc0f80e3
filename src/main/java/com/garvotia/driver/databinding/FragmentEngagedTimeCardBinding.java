/*
 * Declares the data-bound holder for the engaged time card. It keeps final references to the
 * card's text views, the learn-more button, a guideline and a barrier, plus a bindable
 * EngagedTimeState. The factory overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those call ViewDataBinding to inflate or bind the
 * fragment_engaged_time_card layout. Writing state values into the views is left to a subclass
 * through setState.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.pay.version3.model.EngagedTimeState;

public abstract class FragmentEngagedTimeCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView disclaimer;

  @NonNull
  public final MaterialTextView engagedTime;

  @NonNull
  public final MaterialTextView engagedTimeLabel;

  @NonNull
  public final MaterialButton learnMoreBtn;

  @NonNull
  public final MaterialTextView quarterlyTime;

  @NonNull
  public final MaterialTextView title;

  /**
   * The guideline and the barrier are layout aids; this class only holds them.
   */
  @NonNull
  public final Guideline titleSplitGuideline;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final MaterialTextView weeklyTime;

  @NonNull
  public final MaterialTextView weeklyTimeLabel;

  /**
   * Stays null until the subclass's setState stores a value, and getState returns it unchanged.
   */
  @Bindable
  protected EngagedTimeState mState;

  public FragmentEngagedTimeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView disclaimer, MaterialTextView engagedTime,
      MaterialTextView engagedTimeLabel, MaterialButton learnMoreBtn,
      MaterialTextView quarterlyTime, MaterialTextView title, Guideline titleSplitGuideline,
      Barrier topBarrier, MaterialTextView weeklyTime, MaterialTextView weeklyTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimer = disclaimer;
    this.engagedTime = engagedTime;
    this.engagedTimeLabel = engagedTimeLabel;
    this.learnMoreBtn = learnMoreBtn;
    this.quarterlyTime = quarterlyTime;
    this.title = title;
    this.titleSplitGuideline = titleSplitGuideline;
    this.topBarrier = topBarrier;
    this.weeklyTime = weeklyTime;
    this.weeklyTimeLabel = weeklyTimeLabel;
  }

  /**
   * The subclass shown stores the state, marks it dirty and schedules a rebind.
   */
  public abstract void setState(EngagedTimeState state);

  public EngagedTimeState getState() {
    return mState;
  }

  @NonNull
  public static FragmentEngagedTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here means callers never pass the deprecated parameter
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEngagedTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEngagedTimeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagedTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so when it is true the inflation call itself attaches
    // the root to root.
    return ViewDataBinding.<FragmentEngagedTimeCardBinding>inflateInternal(inflater, R.layout.fragment_engaged_time_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEngagedTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEngagedTimeCardBinding>inflateInternal(inflater, R.layout.fragment_engaged_time_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEngagedTimeCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_engaged_time_card.
    return (FragmentEngagedTimeCardBinding)bind(component, view, R.layout.fragment_engaged_time_card);
  }
}
