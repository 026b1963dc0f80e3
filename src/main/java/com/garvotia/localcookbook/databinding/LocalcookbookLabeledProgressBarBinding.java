/*
 * Abstract data binding for the labeled progress bar layout, exposing an empty bar view, a fill
 * bar view, a guideline, the fill text, and left and lower labels. Inflate overloads chain down to
 * ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind with this layout's
 * id. Callers receive whichever concrete subclass the data binding library maps to the layout and
 * reach the views through these fields.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.localcookbook.R;

public abstract class LocalcookbookLabeledProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final View emptyBar;

  @NonNull
  public final View fillBar;

  /**
   * A constraint Guideline that other views in the layout can be constrained to; it draws nothing
   * itself.
   */
  @NonNull
  public final Guideline fillGuideline;

  @NonNull
  public final MaterialTextView fillText;

  @NonNull
  public final MaterialTextView leftLabel;

  @NonNull
  public final MaterialTextView lowerLabel;

  public LocalcookbookLabeledProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyBar, View fillBar, Guideline fillGuideline,
      MaterialTextView fillText, MaterialTextView leftLabel, MaterialTextView lowerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBar = emptyBar;
    this.fillBar = fillBar;
    this.fillGuideline = fillGuideline;
    this.fillText = fillText;
    this.leftLabel = leftLabel;
    this.lowerLabel = lowerLabel;
  }

  @NonNull
  public static LocalcookbookLabeledProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload with a null component, so the view is inflated without a
    // parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static LocalcookbookLabeledProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookLabeledProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LocalcookbookLabeledProgressBarBinding>inflateInternal(inflater, R.layout.localcookbook_labeled_progress_bar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookLabeledProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalcookbookLabeledProgressBarBinding>inflateInternal(inflater, R.layout.localcookbook_labeled_progress_bar, null, false, component);
  }

  public static LocalcookbookLabeledProgressBarBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LocalcookbookLabeledProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build around view; the cast narrows
    // its general return type.
    return (LocalcookbookLabeledProgressBarBinding)bind(component, view, R.layout.localcookbook_labeled_progress_bar);
  }
}
