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
 * {@code res/layout/fragment_authentication_step_up.xml}.
 */
public final class FragmentAuthenticationStepUpBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView hybridFragmentContainerView;

  @NonNull
  public static FragmentAuthenticationStepUpBinding inflate(@NonNull LayoutInflater _inflater) {
    // Passes no parent, so the root's layout_* attributes are not applied and nothing is attached.
    return inflate(_inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationStepUpBinding inflate(@NonNull LayoutInflater _inflater,
      ViewGroup _root, boolean _attachToRoot) {
    // attachToRoot stays false so that inflate returns this layout's root rather than _root.
    // Attaching is done separately below.
    final View _view = _inflater.inflate(R.layout.fragment_authentication_step_up, _root, false);
    // Needs a non-null _root when _attachToRoot is true, otherwise addView throws a
    // NullPointerException.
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

  private FragmentAuthenticationStepUpBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView hybridFragmentContainerView) {
    this.rootView = rootView;
    this.hybridFragmentContainerView = hybridFragmentContainerView;
  }

  @NonNull
  public static FragmentAuthenticationStepUpBinding bind(@NonNull View rootView) {
    // Explicit null check, because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root doubles as hybridFragmentContainerView, so both fields reference one view.
    // The cast throws if the root type changes.
    FragmentContainerView hybridFragmentContainerView = (FragmentContainerView) rootView;

    return new FragmentAuthenticationStepUpBinding((FragmentContainerView) rootView, hybridFragmentContainerView);
  }
}
