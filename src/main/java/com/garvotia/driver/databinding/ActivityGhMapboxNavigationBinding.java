/*
 * Declares the binding for the navigation screen layout. It holds references to the map, the
 * instruction view, the buttons, the offer banner and the screenshot view, plus a nested binding
 * for the action sheet and a bindable navigation state. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind for R.layout.activity_gh_mapbox_navigation,
 * using the default binding component unless one is passed. A subclass supplies setState, and
 * getState returns the mState field as it stands.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvotia.driver.R;
import com.garvotia.driver.maps.mapbox.v3.state.GHMapBoxNavigationStates;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.navigation.ui.instruction.InstructionView;

public abstract class ActivityGhMapboxNavigationBinding extends ViewDataBinding {

   @NonNull
   public final ActionSheetMapboxNavigationBinding actionSheet;

   @NonNull
   public final MaterialButton arrivedButton;

   @NonNull
   public final InstructionView instructionView;

   @NonNull
   public final MapView mapView;

   @NonNull
   public final ConstraintLayout offerBanner;

   @NonNull
   public final TextView offerText;

   @NonNull
   public final FloatingActionButton recenterOverviewButton;

   @NonNull
   public final ImageView screenshotView;

   @NonNull
   public final TextView viewOffer;

   @Bindable
   public GHMapBoxNavigationStates.GHMapBoxNavigationState mState;

   public ActivityGhMapboxNavigationBinding(Object _bindingComponent, View _root,
       int _localFieldCount, ActionSheetMapboxNavigationBinding actionSheet,
       MaterialButton arrivedButton, InstructionView instructionView, MapView mapView,
       ConstraintLayout offerBanner, TextView offerText,
       FloatingActionButton recenterOverviewButton, ImageView screenshotView, TextView viewOffer) {
     // The local field count sets how many observable fields the concrete subclass can register.
     super(_bindingComponent, _root, _localFieldCount);
     this.actionSheet = actionSheet;
     // Registers the nested action-sheet binding as a child of this one, so it takes part in this
     // binding's lifecycle and binding passes.
     setContainedBinding(this.actionSheet);
     this.arrivedButton = arrivedButton;
     this.instructionView = instructionView;
     this.mapView = mapView;
     this.offerBanner = offerBanner;
     this.offerText = offerText;
     this.recenterOverviewButton = recenterOverviewButton;
     this.screenshotView = screenshotView;
     this.viewOffer = viewOffer;
   }

   /**
    * Left abstract; the concrete binding decides how a new state is stored and which views it
    * refreshes.
    */
   public abstract void setState(@Nullable GHMapBoxNavigationStates.GHMapBoxNavigationState state);

   @Nullable
   public GHMapBoxNavigationStates.GHMapBoxNavigationState getState() {
     return mState;
   }

   @NonNull
   public static ActivityGhMapboxNavigationBinding inflate(@NonNull LayoutInflater inflater) {
     // Uses the app-wide default binding component when none is given.
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   public static ActivityGhMapboxNavigationBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
     // A non-null root with attachToRoot false still lets the inflated views take layout
     // parameters from the parent.
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   @Deprecated
   public static ActivityGhMapboxNavigationBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable java.lang.Object component) {
     return ViewDataBinding.<ActivityGhMapboxNavigationBinding>inflateInternal(inflater, R.layout.activity_gh_mapbox_navigation, root, attachToRoot, component);
   }
   @NonNull
   @Deprecated
   public static ActivityGhMapboxNavigationBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable java.lang.Object component) {
     // No parent is given, so the layout is inflated unattached and without parent layout
     // parameters.
     return ViewDataBinding.<ActivityGhMapboxNavigationBinding>inflateInternal(inflater, R.layout.activity_gh_mapbox_navigation, null, false, component);
   }
   @NonNull
   public static ActivityGhMapboxNavigationBinding bind(@NonNull View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
   }
   @NonNull
   @Deprecated
   public static ActivityGhMapboxNavigationBinding bind(@NonNull View view,
       @Nullable java.lang.Object component) {
     // The result is cast to this type, so the view must come from activity_gh_mapbox_navigation.
     return (ActivityGhMapboxNavigationBinding)bind(component, view, R.layout.activity_gh_mapbox_navigation);
   }
}
