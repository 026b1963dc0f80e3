/*
 * Binds the fragment_order_canceled layout's eight child views and its RelativeLayout root to
 * final fields. Both inflate methods inflate that layout and end in bind. bind looks the views up
 * by id in a fixed order and throws a NullPointerException naming the first id it cannot find, so
 * a returned binding has every field set.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.views.SpinnerButton;

public final class FragmentOrderCanceledBinding implements ViewBinding {
  /**
   * Typed RelativeLayout rather than ConstraintLayout, matching the cast in bind; getRoot returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as SpinnerButton, so bind throws ClassCastException if the primaryButton id belongs to a
   * view of another class.
   */
  @NonNull
  public final SpinnerButton primaryButton;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Typed as TextView, not a button class, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView secondaryButton;

  /**
   * Private; called only from bind after all eight lookups have returned non-null views.
   */
  private FragmentOrderCanceledBinding(@NonNull RelativeLayout rootView, @NonNull View background,
      @NonNull TextView body, @NonNull LinearLayout bottomContainer, @NonNull TextView header,
      @NonNull ImageView imageView, @NonNull SpinnerButton primaryButton,
      @NonNull ScrollView scrollview, @NonNull TextView secondaryButton) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.bottomContainer = bottomContainer;
    this.header = header;
    this.imageView = imageView;
    this.primaryButton = primaryButton;
    this.scrollview = scrollview;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent-made
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RelativeLayout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_canceled, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCanceledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups start from background and go in field order; e.g. if imageView is missing, id
      // stays R.id.imageView and the last three views are not searched.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, R.id.body);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottomContainer);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      SpinnerButton primaryButton = ViewBindings.findChildViewById(rootView, R.id.primaryButton);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new FragmentOrderCanceledBinding((RelativeLayout) rootView, background, body,
          bottomContainer, header, imageView, primaryButton, scrollview, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a partial binding; the message ends with the resource name of the id
    // found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
