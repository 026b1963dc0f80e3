/*
 * Holds typed references to an error banner and a ComposeView in the key unlock layout, plus one
 * bindable state object for that screen. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view already
 * inflated from it, using the default DataBindingUtil component unless one is given. setState is
 * left to the concrete subclass, which stores mState and updates the views from it; getState
 * returns that field unchanged.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockState;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

/**
 * Abstract because the state handling and the binding pass are implemented in a subclass for this
 * layout.
 */
public abstract class FragmentAmazonKeyUnlockBinding extends ViewDataBinding {
  @NonNull
  public final LoudUtilityBanner errorBanner;

  /**
   * A ComposeView, so the content of this part of the screen is set from Compose code rather than
   * by binding expressions.
   */
  @NonNull
  public final ComposeView rootComposeView;

  /**
   * The state last passed to setState, or null before the first call; callers should go through
   * setState so that a rebind is triggered.
   */
  @Bindable
  protected AmazonKeyUnlockState mState;

  public FragmentAmazonKeyUnlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoudUtilityBanner errorBanner, ComposeView rootComposeView) {
    // Only two views are exposed; _localFieldCount is the number of observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBanner = errorBanner;
    this.rootComposeView = rootComposeView;
  }

  /**
   * The subclass decides how the state reaches the banner and the ComposeView.
   */
  public abstract void setState(@Nullable AmazonKeyUnlockState state);

  @Nullable
  public AmazonKeyUnlockState getState() {
    return mState;
  }

  @NonNull
  public static FragmentAmazonKeyUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, so root should then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAmazonKeyUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmazonKeyUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads inflate through inflateInternal for this layout; component may be
    // null.
    return ViewDataBinding.<FragmentAmazonKeyUnlockBinding>inflateInternal(inflater, R.layout.fragment_amazon_key_unlock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAmazonKeyUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAmazonKeyUnlockBinding>inflateInternal(inflater, R.layout.fragment_amazon_key_unlock, null, false, component);
  }

  public static FragmentAmazonKeyUnlockBinding bind(@NonNull View view) {
    // The view must come from this same layout, since the base bind is keyed to its id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmazonKeyUnlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAmazonKeyUnlockBinding)bind(component, view, R.layout.fragment_amazon_key_unlock);
  }
}
