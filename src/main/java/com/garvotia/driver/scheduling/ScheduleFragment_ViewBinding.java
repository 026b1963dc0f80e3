/*
 * Connects ScheduleFragment's fields to views in its layout through ButterKnife and releases them
 * later. The constructor looks up two RecyclerViews, three buttons, the sticky header and its two
 * TextViews in the source view, then reads a format string from resources. unbind nulls the view
 * fields and this binding's target, so it can succeed only once.
 */
package com.garvotia.driver.scheduling;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
  public ScheduleFragment target;

  public ScheduleFragment_ViewBinding(ScheduleFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredView and findRequiredViewAsType throw IllegalStateException when
    // the id is missing or the view has the wrong type. The message names the field, so a layout
    // without any of these ids fails when the binding is created.
    target.mCalendarList = Utils.findRequiredViewAsType(source, R.id.calendar_list, "field 'mCalendarList'", RecyclerView.class);
    target.mScheduleList = Utils.findRequiredViewAsType(source, R.id.schedule_list, "field 'mScheduleList'", RecyclerView.class);
    target.mEmailButton = Utils.findRequiredView(source, R.id.email_button, "field 'mEmailButton'");
    target.mEditButton = Utils.findRequiredView(source, R.id.spinner_button, "field 'mEditButton'");
    target.mRetryButton = Utils.findRequiredView(source, R.id.retry_button, "field 'mRetryButton'");
    target.stickyHeader = Utils.findRequiredView(source, R.id.sticky_header, "field 'stickyHeader'");
    target.stickyHeaderTitle = Utils.findRequiredViewAsType(source, R.id.sticky_header_title, "field 'stickyHeaderTitle'", TextView.class);
    target.stickyHeaderHoursMins = Utils.findRequiredViewAsType(source, R.id.sticky_header_hours_mins, "field 'stickyHeaderHoursMins'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once from the source view's context. unbind does not clear it and only
    // nulls the view fields.
    target.mTimeZoneMessageFmt = res.getString(R.string.schedule_time_zone_message_fmt);
  }

  @Override
  public void unbind() {
    ScheduleFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarList = null;
    target.mScheduleList = null;
    target.mEmailButton = null;
    target.mEditButton = null;
    target.mRetryButton = null;
    target.stickyHeader = null;
    target.stickyHeaderTitle = null;
    target.stickyHeaderHoursMins = null;
  }
}
