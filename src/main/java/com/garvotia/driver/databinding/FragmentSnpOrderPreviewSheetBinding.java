/*
 * Declares the typed view holder for the fragment_snp_order_preview_sheet layout, exposing the
 * card RecyclerView and a header view and holding an SNPOrderPreviewState. getState returns
 * whatever the subclass's setState last stored. All static inflate and bind overloads go through
 * ViewDataBinding with this layout resource and cast the result. The overloads without a component
 * argument pass null.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates;

public abstract class FragmentSnpOrderPreviewSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardContainer;

  @NonNull
  public final View grippyHeader;

  /**
   * Holds the last state given to setState; it is read during rebinding and by getState, and is
   * null until set.
   */
  protected SNPOrderPreviewStates.SNPOrderPreviewState mState;

  /**
   * Stores the RecyclerView and header view resolved by the subclass.
   */
  public FragmentSnpOrderPreviewSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cardContainer, View grippyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.grippyHeader = grippyHeader;
  }

  public abstract void setState(SNPOrderPreviewStates.SNPOrderPreviewState state);

  public SNPOrderPreviewStates.SNPOrderPreviewState getState() {
    return mState;
  }

  @NonNull
  public static FragmentSnpOrderPreviewSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSnpOrderPreviewSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSnpOrderPreviewSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the layout maps to a binding of another type.
    return (FragmentSnpOrderPreviewSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_snp_order_preview_sheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentSnpOrderPreviewSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the four-argument overload with a null parent and attachToRoot false.
    return (FragmentSnpOrderPreviewSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_snp_order_preview_sheet, null, false, bindingComponent);
  }

  public static FragmentSnpOrderPreviewSheetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSnpOrderPreviewSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view tree for this layout rather than inflating a new one.
    return (FragmentSnpOrderPreviewSheetBinding)bind(bindingComponent, view, R.layout.fragment_snp_order_preview_sheet);
  }
}
