/*
 * Exposes the seven views of the fragment_report_discrimination layout (three body texts, a
 * header, a button container and two buttons) as typed fields, and gives static ways to get a
 * binding. Each bind and inflate overload passes the same layout id to the ViewDataBinding helpers
 * bind or inflateInternal and casts what comes back. The overloads without a component pass null
 * down the chain. The concrete subclass supplies the views through the constructor, so each field
 * is assigned once and stays fixed.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class FragmentReportDiscriminationBinding extends ViewDataBinding {
  @NonNull
  public final TextView body1;

  @NonNull
  public final TextView body2;

  @NonNull
  public final TextView body3;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton call911;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialButton startReport;

  /**
   * The view arguments must arrive in this parameter order. The subclass reads them from different
   * array slots, so a change here has to be matched there.
   */
  public FragmentReportDiscriminationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body1, TextView body2, TextView body3,
      LinearLayout buttonContainer, MaterialButton call911, TextView header,
      MaterialButton startReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body1 = body1;
    this.body2 = body2;
    this.body3 = body3;
    this.buttonContainer = buttonContainer;
    this.call911 = call911;
    this.header = header;
    this.startReport = startReport;
  }

  public static FragmentReportDiscriminationBinding bind(@NonNull View view) {
    // Null component: no DataBindingComponent is attached.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReportDiscriminationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReportDiscriminationBinding)bind(component, view, R.layout.fragment_report_discrimination);
  }

  @NonNull
  public static FragmentReportDiscriminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component; attachToRoot controls whether the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentReportDiscriminationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back unattached and its layout params are not resolved against
    // a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentReportDiscriminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReportDiscriminationBinding)inflateInternal(inflater, R.layout.fragment_report_discrimination, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReportDiscriminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root always stands alone.
    return (FragmentReportDiscriminationBinding)inflateInternal(inflater, R.layout.fragment_report_discrimination, null, false, component);
  }
}
