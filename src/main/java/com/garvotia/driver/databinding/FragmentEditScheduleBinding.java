/*
 * Declares typed view handles for the edit-schedule layout and the static entry points that create
 * or attach a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_edit_schedule, and both bind overloads cast the base class's bind result for
 * that same layout. The concrete binding class then fills the fields through this constructor. The
 * view model sits in a protected field that the subclass's setter writes and the getter reads
 * back.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.EditScheduleViewModel;

public abstract class FragmentEditScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView editScheduleList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ScrollView errorView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final FrameLayout modalContainer;

  @NonNull
  public final ImageView prop22Close;

  @NonNull
  public final MaterialCardView prop22Warning;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final RelativeLayout scheduleView;

  @NonNull
  public final MaterialButton spinnerButton;

  @NonNull
  public final TextView warningBody;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningLabel;

  /**
   * Written only through setScheduleViewModel in the subclass; it stays null until a model is set,
   * and getScheduleViewModel returns it unchanged.
   */
  protected EditScheduleViewModel mScheduleViewModel;

  /**
   * Each view arrives already located and cast by the subclass; _localFieldCount tells the base
   * class how many observable fields may be registered, and the subclass passes 1 for the view
   * model.
   */
  public FragmentEditScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView editScheduleList, LinearLayout emptyView, ScrollView errorView,
      LinearLayout footer, LinearLayout loadingView, FrameLayout modalContainer, ImageView prop22Close,
      MaterialCardView prop22Warning, TextView retryButton, RelativeLayout scheduleView,
      MaterialButton spinnerButton, TextView warningBody, ImageView warningIcon,
      TextView warningLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editScheduleList = editScheduleList;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.footer = footer;
    this.loadingView = loadingView;
    this.modalContainer = modalContainer;
    this.prop22Close = prop22Close;
    this.prop22Warning = prop22Warning;
    this.retryButton = retryButton;
    this.scheduleView = scheduleView;
    this.spinnerButton = spinnerButton;
    this.warningBody = warningBody;
    this.warningIcon = warningIcon;
    this.warningLabel = warningLabel;
  }

  /**
   * The subclass stores the model, registers it for change callbacks and schedules a rebind, so
   * views update on the next binding pass rather than immediately.
   */
  public abstract void setScheduleViewModel(@Nullable EditScheduleViewModel scheduleViewModel);

  @Nullable
  public EditScheduleViewModel getScheduleViewModel() {
    return mScheduleViewModel;
  }

  @NonNull
  public static FragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was
    // installed; root still supplies layout params when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths meet here, so the layout id is named in only two places and the returned
    // binding is always the one for fragment_edit_schedule.
    return ViewDataBinding.<FragmentEditScheduleBinding>inflateInternal(inflater, R.layout.fragment_edit_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout params from a container and is not attached;
    // the caller must add it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditScheduleBinding>inflateInternal(inflater, R.layout.fragment_edit_schedule, null, false, component);
  }

  public static FragmentEditScheduleBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_edit_schedule layout, because the lookup is keyed to
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class returning the binding registered for
    // fragment_edit_schedule; a view from another layout would not produce this type.
    return (FragmentEditScheduleBinding)bind(component, view, R.layout.fragment_edit_schedule);
  }
}
