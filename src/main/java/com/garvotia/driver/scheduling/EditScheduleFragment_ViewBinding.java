/*
 * Connects an EditScheduleFragment to its inflated layout with ButterKnife: the constructor looks
 * up each required view by id and stores it in the fragment, and it reads one format string from
 * resources. unbind later clears the view fields and may be called only once.
 */
package com.garvotia.driver.scheduling;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public class EditScheduleFragment_ViewBinding implements Unbinder {
  private EditScheduleFragment target;

  public EditScheduleFragment_ViewBinding(EditScheduleFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout or
    // has the wrong type; the quoted field name appears in that error message.
    target.mScheduleList = Utils.findRequiredViewAsType(source, R.id.edit_schedule_list, "field 'mScheduleList'", RecyclerView.class);
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.spinner_button, "field 'mDoneButton'", MaterialButton.class);
    target.mRetryButton = Utils.findRequiredView(source, R.id.retry_button, "field 'mRetryButton'");
    target.mStickyHeader = Utils.findRequiredView(source, R.id.sticky_header, "field 'mStickyHeader'");
    target.mStickyHeaderTitle = Utils.findRequiredViewAsType(source, R.id.sticky_header_title, "field 'mStickyHeaderTitle'", TextView.class);
    target.mStickyHeaderHoursMins = Utils.findRequiredViewAsType(source, R.id.sticky_header_hours_mins, "field 'mStickyHeaderHoursMins'", TextView.class);
    target.prop22CloseIcon = Utils.findRequiredViewAsType(source, R.id.prop22Close, "field 'prop22CloseIcon'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The format string is resolved once here; it is not a view, so unbind leaves it in place.
    target.mTimeZoneMessageFmt = res.getString(R.string.schedule_time_zone_message_fmt);
  }

  @Override
  public void unbind() {
    EditScheduleFragment target = this.target;
    // The target is read and cleared before the fields are reset, so a second unbind finds null
    // and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from keeping the destroyed layout alive after
    // unbinding.
    target.mScheduleList = null;
    target.mDoneButton = null;
    target.mRetryButton = null;
    target.mStickyHeader = null;
    target.mStickyHeaderTitle = null;
    target.mStickyHeaderHoursMins = null;
    target.prop22CloseIcon = null;
  }
}
