package com.garvotia.android.platform.grubauthenticationui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.garvotia.android.platform.grubauthenticationui.R;

/**
 * A view binding class for the layout file
 * {@code res/layout/activity_authentication_step_up.xml}.
 */
public final class ActivityAuthenticationStepUpBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public static ActivityAuthenticationStepUpBinding inflate(@NonNull LayoutInflater _inflater) {
    // With no parent, the root tag's layout_* attributes get no container to apply to, and nothing
    // is attached.
    return inflate(_inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationStepUpBinding inflate(@NonNull LayoutInflater _inflater,
      ViewGroup _root, boolean _attachToRoot) {
    // Always inflates with attachToRoot false, then adds the view by hand. Otherwise inflate would
    // return _root, and bind would receive the parent instead of this layout's root.
    final View _view = _inflater.inflate(R.layout.activity_authentication_step_up, _root, false);
    // _root must be non-null when _attachToRoot is true, or addView throws a NullPointerException.
    if (_attachToRoot) {
      _root.addView(_view);
    }
    return bind(_view);
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  private ActivityAuthenticationStepUpBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityAuthenticationStepUpBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null argument is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the id'd container, so both fields reference the same view. A layout root
    // that is not a FragmentContainerView fails here with ClassCastException.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ActivityAuthenticationStepUpBinding((FragmentContainerView) rootView, fragmentContainerView);
  }
}
