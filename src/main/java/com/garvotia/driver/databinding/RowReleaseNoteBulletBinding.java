/*
 * Gives typed access to the single bullet TextView of the row_release_note_bullet layout. Either
 * inflate overload creates the view tree, and bind resolves bullet once from it.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class RowReleaseNoteBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bullet;

  private RowReleaseNoteBulletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bullet) {
    this.rootView = rootView;
    this.bullet = bullet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReleaseNoteBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReleaseNoteBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_release_note_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReleaseNoteBulletBinding bind(@NonNull View rootView) {
    // With only one lookup, id can only name bullet when the labeled block is left early, and the
    // exception message reports that id's resource name.
    int id;
    missingId: {
      id = R.id.bullet;
      TextView bullet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout.
      return new RowReleaseNoteBulletBinding((ConstraintLayout) rootView, bullet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
