/*
 * Typed access to the four views of the logout layout, plus a bindable LogoutState that the layout
 * reads from. The public bind and inflate overloads supply DataBindingUtil's default component and
 * forward to deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_logout. Subclasses store the state through setState, and getState only returns
 * what was last stored.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.delete.model.LogoutState;

public abstract class FragmentLogoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView copy;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected LogoutState mState;

  public FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialTextView copy, MaterialTextView heading,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.copy = copy;
    this.heading = heading;
    this.icon = icon;
  }

  public static FragmentLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding produces for fragment_logout, so a view from another
    // layout fails this cast.
    return (FragmentLogoutBinding)bind(component, view, R.layout.fragment_logout);
  }

  @Deprecated
  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLogoutBinding)inflateInternal(inflater, R.layout.fragment_logout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached.
    return (FragmentLogoutBinding)inflateInternal(inflater, R.layout.fragment_logout, null, false, component);
  }

  /**
   * Implementations must store the value in mState for getState to return it.
   */
  public abstract void setState(@Nullable LogoutState state);

  @Nullable
  public LogoutState getState() {
    // May be null before any state is set, or after null was passed to setState.
    return mState;
  }
}
