/*
 * Declares the binding for the drop-off order details layout: it holds 15 views from that layout
 * as public final fields and the current DropOffOrderDetailsViewModel in mOrder. Static inflate
 * methods create the views from R.layout.slh_fragment_dropoff_order_details and return the
 * binding, while bind wraps a view that is already inflated. setOrder is abstract, so writing
 * order data into the views is left to a subclass.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.DropOffOrderDetailsViewModel;

public abstract class SlhFragmentDropoffOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callCustomer;

  @NonNull
  public final RecyclerView deliveryItemList;

  @NonNull
  public final LinearLayout drinkHolder;

  @NonNull
  public final ImageView drinkIcon;

  @NonNull
  public final TextView drinkLabel;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final LinearLayout itemDetailView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noplasticWarning;

  @NonNull
  public final LinearLayout orderDetails;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView setupInstructionsWarning;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final LinearLayout textbox;

  @NonNull
  public final RelativeLayout topbox;

  /**
   * Holds the model last given to setOrder; getOrder returns it and gives null before any model is
   * set.
   */
  @Bindable
  public DropOffOrderDetailsViewModel mOrder;

  public SlhFragmentDropoffOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callCustomer, RecyclerView deliveryItemList,
      LinearLayout drinkHolder, ImageView drinkIcon, TextView drinkLabel, TextView itemCount,
      LinearLayout itemDetailView, TextView name, TextView noplasticWarning,
      LinearLayout orderDetails, TextView orderNumber, TextView setupInstructionsWarning,
      ProgressBar spinner, LinearLayout textbox, RelativeLayout topbox) {
    // _localFieldCount sets how many observable objects this binding can register and watch.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each keeps pointing at the view from this one inflation.
    this.callCustomer = callCustomer;
    this.deliveryItemList = deliveryItemList;
    this.drinkHolder = drinkHolder;
    this.drinkIcon = drinkIcon;
    this.drinkLabel = drinkLabel;
    this.itemCount = itemCount;
    this.itemDetailView = itemDetailView;
    this.name = name;
    this.noplasticWarning = noplasticWarning;
    this.orderDetails = orderDetails;
    this.orderNumber = orderNumber;
    this.setupInstructionsWarning = setupInstructionsWarning;
    this.spinner = spinner;
    this.textbox = textbox;
    this.topbox = topbox;
  }

  public abstract void setOrder(@Nullable DropOffOrderDetailsViewModel order);

  @Nullable
  public DropOffOrderDetailsViewModel getOrder() {
    return mOrder;
  }

  @NonNull
  public static SlhFragmentDropoffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlhFragmentDropoffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<SlhFragmentDropoffOrderDetailsBinding>inflateInternal(inflater, R.layout.slh_fragment_dropoff_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static SlhFragmentDropoffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlhFragmentDropoffOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<SlhFragmentDropoffOrderDetailsBinding>inflateInternal(inflater, R.layout.slh_fragment_dropoff_order_details, null, false, component);
  }

  public static SlhFragmentDropoffOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlhFragmentDropoffOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (SlhFragmentDropoffOrderDetailsBinding)bind(component, view, R.layout.slh_fragment_dropoff_order_details);
  }
}
