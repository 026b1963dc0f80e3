/*
 * Holds typed references to the views of the slh_fragment_task_details layout, plus the
 * TaskDetailsViewModel that those views display. The static inflate overloads build the view tree
 * from that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree
 * that is already inflated. The overloads without a component argument pass null to the deprecated
 * overloads that take one. Each view field is final and is set once by the constructor. Keeping
 * the views in step with the model is left to the subclass's setTask.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.TaskDetailsViewModel;
import com.garvotia.driver.views.GHTabLayout;
import com.garvotia.driver.views.ResizeViewPager;
import com.garvotia.localbookbook.widget.SwipeButton;

public abstract class SlhFragmentTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactlessBanner;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View dimmer;

  @NonNull
  public final LinearLayout footerButton;

  @NonNull
  public final View gradientAboveButtons;

  /**
   * Wraps a ViewStub rather than a real view, so the map layout exists only after the stub is
   * inflated; until then its binding is null.
   */
  @NonNull
  public final ViewStubProxy mapView;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final ImageView navigate;

  @NonNull
  public final TextView navigateToAddress;

  @NonNull
  public final TextView previewMap;

  @NonNull
  public final TextView problemText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final MaterialButton spinnerButton;

  @NonNull
  public final SwipeButton swipeButton;

  @NonNull
  public final GHTabLayout tabs;

  @NonNull
  public final LinearLayout tabsHeader;

  @NonNull
  public final ResizeViewPager tabsPager;

  @NonNull
  public final TextView taskAddressCity;

  @NonNull
  public final TextView taskAddressStreet;

  @NonNull
  public final RelativeLayout taskCard;

  @NonNull
  public final TextView taskDescriptor;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final ConstraintLayout vrBanner;

  @NonNull
  public final TextView vrLearnMore;

  @NonNull
  public final TextView vrText;

  @NonNull
  public final TextView vrTitleText;

  /**
   * The model last passed to setTask, and what getTask returns; it stays null until a model is
   * set.
   */
  @Bindable
  public TaskDetailsViewModel mTask;

  /**
   * Parameters are positional, and a subclass must pass the views in exactly this order. Swapping
   * two views of the same type, such as two TextViews, would still compile. _localFieldCount is
   * the number of observable slots the base class reserves for tracking model changes.
   */
  public SlhFragmentTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callIcon, TextView contactName, TextView contactlessBanner,
      ConstraintLayout contentContainer, View dimmer, LinearLayout footerButton,
      View gradientAboveButtons, ViewStubProxy mapView, FrameLayout mapViewContainer,
      ImageView navigate, TextView navigateToAddress, TextView previewMap, TextView problemText,
      NestedScrollView scrollView, ProgressBar spinner, MaterialButton spinnerButton,
      SwipeButton swipeButton, GHTabLayout tabs, LinearLayout tabsHeader, ResizeViewPager tabsPager,
      TextView taskAddressCity, TextView taskAddressStreet, RelativeLayout taskCard,
      TextView taskDescriptor, TextView taskName, TextView taskType, ConstraintLayout vrBanner,
      TextView vrLearnMore, TextView vrText, TextView vrTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callIcon = callIcon;
    this.contactName = contactName;
    this.contactlessBanner = contactlessBanner;
    this.contentContainer = contentContainer;
    this.dimmer = dimmer;
    this.footerButton = footerButton;
    this.gradientAboveButtons = gradientAboveButtons;
    this.mapView = mapView;
    this.mapViewContainer = mapViewContainer;
    this.navigate = navigate;
    this.navigateToAddress = navigateToAddress;
    this.previewMap = previewMap;
    this.problemText = problemText;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.spinnerButton = spinnerButton;
    this.swipeButton = swipeButton;
    this.tabs = tabs;
    this.tabsHeader = tabsHeader;
    this.tabsPager = tabsPager;
    this.taskAddressCity = taskAddressCity;
    this.taskAddressStreet = taskAddressStreet;
    this.taskCard = taskCard;
    this.taskDescriptor = taskDescriptor;
    this.taskName = taskName;
    this.taskType = taskType;
    this.vrBanner = vrBanner;
    this.vrLearnMore = vrLearnMore;
    this.vrText = vrText;
    this.vrTitleText = vrTitleText;
  }

  /**
   * Implementations must store the model in mTask and schedule a rebind, because getTask reads
   * only that field.
   */
  public abstract void setTask(@Nullable TaskDetailsViewModel task);

  @Nullable
  public TaskDetailsViewModel getTask() {
    return mTask;
  }

  @NonNull
  public static SlhFragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: the delegate passes a null parent and attachToRoot false, so the
    // caller must add the returned root view to a container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SlhFragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent, so layout params from the XML root are not resolved
    // against any container.
    return ViewDataBinding.<SlhFragmentTaskDetailsBinding>inflateInternal(inflater, R.layout.slh_fragment_task_details, null, false, component);
  }

  @NonNull
  public static SlhFragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with a null component. With attachToRoot true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SlhFragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the overload above, both using the same layout id.
    return ViewDataBinding.<SlhFragmentTaskDetailsBinding>inflateInternal(inflater, R.layout.slh_fragment_task_details, root, attachToRoot, component);
  }

  @NonNull
  public static SlhFragmentTaskDetailsBinding bind(@NonNull View view) {
    // Use this for a view already inflated from slh_fragment_task_details; the component is null.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static SlhFragmentTaskDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to ViewDataBinding.bind must match the one used by inflate, so that the
    // cast to this type holds.
    return (SlhFragmentTaskDetailsBinding)bind(component, view, R.layout.slh_fragment_task_details);
  }
}
