/*
 * Exposes three views of the labeled progress bar layout as typed fields and offers static ways to
 * inflate that layout or bind it to a view that already exists. The non-deprecated bind and
 * inflate overloads fill in DataBindingUtil's default component and delegate to a deprecated
 * overload. That overload calls ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_labeled_progress_bar. Subclasses hand the views to the constructor, which
 * keeps them in final fields, so they never change after construction.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;
import com.garvotia.localbookbook.widget.LabeledProgressBar;

public abstract class FragmentLabeledProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editFillPercent;

  @NonNull
  public final TextInputLayout fillPercent;

  @NonNull
  public final LabeledProgressBar progressBar;

  /**
   * Passes the component, root view and observed-field count up to ViewDataBinding and keeps the
   * three views in the final fields.
   */
  public FragmentLabeledProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editFillPercent, TextInputLayout fillPercent,
      LabeledProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFillPercent = editFillPercent;
    this.fillPercent = fillPercent;
    this.progressBar = progressBar;
  }

  public static FragmentLabeledProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLabeledProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLabeledProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLabeledProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding that ViewDataBinding creates for this layout id is of
    // this type; a view inflated from another layout fails here.
    return (FragmentLabeledProgressBarBinding)bind(component, view, R.layout.fragment_labeled_progress_bar);
  }

  @Deprecated
  @NonNull
  public static FragmentLabeledProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLabeledProgressBarBinding)inflateInternal(inflater, R.layout.fragment_labeled_progress_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLabeledProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it to a parent.
    return (FragmentLabeledProgressBarBinding)inflateInternal(inflater, R.layout.fragment_labeled_progress_bar, null, false, component);
  }
}
