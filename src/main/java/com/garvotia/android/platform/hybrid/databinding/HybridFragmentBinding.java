package com.garvotia.android.platform.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garvotia.android.platform.hybrid.R;

/**
 * A view binding class for the layout file
 * {@code res/layout/hybrid_fragment.xml}.
 */
public final class HybridFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout hybridFragmentLayout;

  @NonNull
  public static HybridFragmentBinding inflate(@NonNull LayoutInflater _inflater) {
    // No parent is passed, so nothing is attached and the root's layout_* attributes are not
    // applied.
    return inflate(_inflater, null, false);
  }

  @NonNull
  public static HybridFragmentBinding inflate(@NonNull LayoutInflater _inflater, ViewGroup _root,
      boolean _attachToRoot) {
    // Inflates with attachToRoot false so that bind receives the layout's own root. It is attached
    // afterward if requested.
    final View _view = _inflater.inflate(R.layout.hybrid_fragment, _root, false);
    // _root must not be null when _attachToRoot is true.
    if (_attachToRoot) {
      _root.addView(_view);
    }
    return bind(_view);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private HybridFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout hybridFragmentLayout) {
    this.rootView = rootView;
    this.hybridFragmentLayout = hybridFragmentLayout;
  }

  @NonNull
  public static HybridFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root FrameLayout is also hybridFragmentLayout, so both fields reference the same view.
    // The cast fails if the root type changes.
    FrameLayout hybridFragmentLayout = (FrameLayout) rootView;

    return new HybridFragmentBinding((FrameLayout) rootView, hybridFragmentLayout);
  }
}
