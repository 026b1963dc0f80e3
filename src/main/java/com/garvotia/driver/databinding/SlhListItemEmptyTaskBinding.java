/*
 * View binding for the empty task list row. Its root RelativeLayout holds two included layouts,
 * and bind wraps each one in its own binding type. Either include's root view missing makes bind
 * throw NullPointerException naming that id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class SlhListItemEmptyTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlhEmptyContentBinding emptyContent;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final SlhHistoryLeaderBinding historyLeader;

  private SlhListItemEmptyTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull SlhEmptyContentBinding emptyContent, @NonNull RelativeLayout emptyView,
      @NonNull SlhHistoryLeaderBinding historyLeader) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.emptyView = emptyView;
    this.historyLeader = historyLeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlhListItemEmptyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhListItemEmptyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent. The root is added by hand only when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.slh_list_item_empty_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhListItemEmptyTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: empty_content, then history_leader. A failed lookup breaks out with id
    // still naming the missing view.
    missingId: {
      id = R.id.empty_content;
      View emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }
      // The found view is handed to SlhEmptyContentBinding.bind, so checking the views inside the
      // include is left to that class.
      SlhEmptyContentBinding binding_emptyContent = SlhEmptyContentBinding.bind(emptyContent);

      // The root itself is emptyView, so that field and rootView point to the same RelativeLayout.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      id = R.id.history_leader;
      View historyLeader = ViewBindings.findChildViewById(rootView, id);
      if (historyLeader == null) {
        break missingId;
      }
      SlhHistoryLeaderBinding binding_historyLeader = SlhHistoryLeaderBinding.bind(historyLeader);

      return new SlhListItemEmptyTaskBinding((RelativeLayout) rootView, binding_emptyContent,
          emptyView, binding_historyLeader);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
