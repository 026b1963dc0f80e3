/*
 * Declares the typed handle for the disabled-component layout: three text views as final fields
 * and a held view model, with setDisabledComponentModel left to the concrete subclass. The static
 * inflate and bind overloads all pass the fragment_disabled_component layout id to the
 * data-binding base class. The non-deprecated ones do so by supplying a null component to the
 * deprecated forms.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.disabled_component.DisabledComponentViewModel;

public abstract class FragmentDisabledComponentBinding extends ViewDataBinding {

  @NonNull public final TextView issueAwareness;

  @NonNull public final TextView metaDataText;

  @NonNull public final TextView warningText;

  /**
   * Model last given to setDisabledComponentModel. It is null until set, is returned by
   * getDisabledComponentModel, and is read during each binding pass.
   */
  protected DisabledComponentViewModel mDisabledComponentModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1 for
   * the model.
   */
  public FragmentDisabledComponentBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView issueAwareness,
      TextView metaDataText,
      TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueAwareness = issueAwareness;
    this.metaDataText = metaDataText;
    this.warningText = warningText;
  }

  /**
   * Implementations also start observing the model, so its later property changes trigger partial
   * rebinds.
   */
  public abstract void setDisabledComponentModel(@Nullable DisabledComponentViewModel disabledComponentModel);

  public DisabledComponentViewModel getDisabledComponentModel() {
    return mDisabledComponentModel;
  }

  @NonNull
  public static FragmentDisabledComponentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot
  ) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentDisabledComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no component through the two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDisabledComponentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDisabledComponentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component
  ) {
    return ViewDataBinding.<FragmentDisabledComponentBinding>inflateInternal(inflater, R.layout.fragment_disabled_component, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDisabledComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDisabledComponentBinding>inflateInternal(inflater, R.layout.fragment_disabled_component, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDisabledComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the base class, so the view must have been inflated
    // from fragment_disabled_component.
    return (FragmentDisabledComponentBinding)bind(component, view, R.layout.fragment_disabled_component);
  }
}
