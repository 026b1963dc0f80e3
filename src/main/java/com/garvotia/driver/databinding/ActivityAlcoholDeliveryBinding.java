/*
 * Typed view handle for activity_alcohol_delivery. It exposes the coordinator layout, the fragment
 * container, a spinner with its dimming container, and an included toolbar held as its own
 * LocalcookbookToolbarBinding. Inflate overloads end in inflateInternal and bind overloads in
 * ViewDataBinding.bind, each with R.layout.activity_alcohol_delivery. The single-argument inflate
 * leaves the root detached from any parent.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

public abstract class ActivityAlcoholDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout spinAndDimContainer;

  @NonNull
  public final ProgressBar spinner;

  /**
   * Nested binding for the included toolbar layout rather than a plain View, so the toolbar's own
   * child views are reached through it. The subclass builds it only when the toolbar slot holds a
   * view, otherwise it passes null.
   */
  @NonNull
  public final LocalcookbookToolbarBinding toolbar;

  /**
   * Only stores views the subclass has already found and cast, after the base class records the
   * root and field count.
   */
  public ActivityAlcoholDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, FrameLayout fragmentContainer,
      RelativeLayout spinAndDimContainer, ProgressBar spinner, LocalcookbookToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.spinAndDimContainer = spinAndDimContainer;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAlcoholDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAlcoholDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlcoholDeliveryBinding>inflateInternal(inflater, R.layout.activity_alcohol_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlcoholDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the (inflater, Object) overload with a null component, giving no parent and no
    // attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAlcoholDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, no parent layout params are applied when the view is
    // inflated.
    return ViewDataBinding.<ActivityAlcoholDeliveryBinding>inflateInternal(inflater, R.layout.activity_alcohol_delivery, null, false, component);
  }

  public static ActivityAlcoholDeliveryBinding bind(@NonNull View view) {
    // Null component; the cast in the next overload assumes the view came from
    // activity_alcohol_delivery.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAlcoholDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAlcoholDeliveryBinding)bind(component, view, R.layout.activity_alcohol_delivery);
  }
}
