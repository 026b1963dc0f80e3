/*
 * Typed holder for the message screen's root ConstraintLayout, its two empty-inbox text views and
 * its message list. Both inflate overloads end in bind, which looks up each required child by id
 * and builds the holder only when all of them are present. Otherwise bind throws with the resource
 * name of the first view that is missing. The fields are final and set once, so a holder always
 * refers to the views of a single inflated layout.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyInboxBody;

  @NonNull
  public final TextView emptyInboxHeading;

  @NonNull
  public final RecyclerView messageList;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyInboxBody, @NonNull TextView emptyInboxHeading,
      @NonNull RecyclerView messageList) {
    this.rootView = rootView;
    this.emptyInboxBody = emptyInboxBody;
    this.emptyInboxHeading = emptyInboxHeading;
    this.messageList = messageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets the parent's layout params, and
    // then adds it by hand when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break, id still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.emptyInboxBody;
      TextView emptyInboxBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyInboxBody == null) {
        break missingId;
      }

      id = R.id.emptyInboxHeading;
      TextView emptyInboxHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyInboxHeading == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a root of any other type throws
      // ClassCastException here.
      return new FragmentMessageBinding((ConstraintLayout) rootView, emptyInboxBody,
          emptyInboxHeading, messageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error carries the full resource name, for example "Missing required view with ID:
    // com.garvotia.driver:id/messageList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
