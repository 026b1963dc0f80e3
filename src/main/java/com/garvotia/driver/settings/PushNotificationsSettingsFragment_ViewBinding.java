/*
 * Looks up the fragment's list view and retry view in an inflated layout and assigns them to the
 * fragment's fields, then clears those fields on unbind.
 */
package com.garvotia.driver.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class PushNotificationsSettingsFragment_ViewBinding implements Unbinder {
  private PushNotificationsSettingsFragment target;

  /**
   * Throws if either id is missing from source or has the wrong type; the quoted string names the
   * field in that error.
   */
  @UiThread
  public PushNotificationsSettingsFragment_ViewBinding(PushNotificationsSettingsFragment target,
      View source) {
    this.target = target;

    target.pushNotificationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.pushNotificationsList, "field 'pushNotificationsRecyclerView'", RecyclerView.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.tryAgain, "field 'retry'", TextView.class);
  }

  @Override
  public void unbind() {
    PushNotificationsSettingsFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushNotificationsRecyclerView = null;
    target.retry = null;
  }
}
