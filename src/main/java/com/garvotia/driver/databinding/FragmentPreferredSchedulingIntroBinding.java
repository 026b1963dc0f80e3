/*
 * Declares the typed view for the preferred-scheduling intro screen: the included horizontal
 * button bar binding, the copy and heading text views, and an illustration image. It is abstract
 * and has no bindable variable. Instances come from the static inflate and bind methods, which
 * pass the fragment_preferred_scheduling_intro layout to ViewDataBinding. The overloads without a
 * component pass null for it.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.cookbook.databinding.CookbookLayoutButtonBarHorizontalBinding;
import com.garvotia.driver.R;

public abstract class FragmentPreferredSchedulingIntroBinding extends ViewDataBinding {
  @NonNull
  public final CookbookLayoutButtonBarHorizontalBinding buttonBar;

  @NonNull
  public final MaterialTextView copy;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final ImageView illustration;

  /**
   * Passes the component, root and local field count to ViewDataBinding, and keeps the four views
   * exactly as the caller supplies them.
   */
  public FragmentPreferredSchedulingIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CookbookLayoutButtonBarHorizontalBinding buttonBar,
      MaterialTextView copy, MaterialTextView heading, ImageView illustration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.copy = copy;
    this.heading = heading;
    this.illustration = illustration;
  }

  @NonNull
  public static FragmentPreferredSchedulingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument form with a null component, which inflates with no parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPreferredSchedulingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredSchedulingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferredSchedulingIntroBinding>inflateInternal(inflater, R.layout.fragment_preferred_scheduling_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredSchedulingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferredSchedulingIntroBinding>inflateInternal(inflater, R.layout.fragment_preferred_scheduling_intro, null, false, component);
  }

  /**
   * Binds an already inflated view of the intro layout with no component, through the deprecated
   * two-argument form.
   */
  public static FragmentPreferredSchedulingIntroBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPreferredSchedulingIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPreferredSchedulingIntroBinding)bind(component, view, R.layout.fragment_preferred_scheduling_intro);
  }
}
