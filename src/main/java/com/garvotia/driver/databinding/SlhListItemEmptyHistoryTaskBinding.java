/*
 * View binding for the empty history list row. inflate builds the layout and passes its root to
 * bind. bind looks up each required child by id and either returns a holder with every reference
 * filled in or throws.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class SlhListItemEmptyHistoryTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final RelativeLayout emptyHistoryLayout;

  @NonNull
  public final TextView emptyHistoryTitle;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalLine;

  private SlhListItemEmptyHistoryTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView body, @NonNull RelativeLayout emptyHistoryLayout,
      @NonNull TextView emptyHistoryTitle, @NonNull ImageView imgClock,
      @NonNull LinearLayout textLayout, @NonNull TextView title, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.body = body;
    this.emptyHistoryLayout = emptyHistoryLayout;
    this.emptyHistoryTitle = emptyHistoryTitle;
    this.imgClock = imgClock;
    this.textLayout = textLayout;
    this.title = title;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlhListItemEmptyHistoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhListItemEmptyHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent. The root is added by hand only when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.slh_list_item_empty_history_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhListItemEmptyHistoryTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id of the missing
    // view, so the single error path below names the first view that was not found.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The root is the emptyHistoryLayout itself, so that field and rootView point to the same
      // RelativeLayout.
      RelativeLayout emptyHistoryLayout = (RelativeLayout) rootView;

      id = R.id.empty_history_title;
      TextView emptyHistoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryTitle == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new SlhListItemEmptyHistoryTaskBinding((RelativeLayout) rootView, body,
          emptyHistoryLayout, emptyHistoryTitle, imgClock, textLayout, title, verticalLine);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. A
    // missing view throws instead of producing a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
