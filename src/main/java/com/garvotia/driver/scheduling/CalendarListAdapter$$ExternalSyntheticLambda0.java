/*
 * Routes a view click to one of three handlers chosen by an integer fixed at construction. The
 * adapter and the extra object are stored as given. They are cast only at click time to the types
 * the chosen handler expects, so a mismatched pairing fails with ClassCastException only when the
 * view is clicked.
 */
package com.garvotia.driver.scheduling;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CalendarListAdapter$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final int $r8$classId;
    public final RecyclerView.Adapter f$0;
    public final Object f$1;

    public CalendarListAdapter$$ExternalSyntheticLambda0(RecyclerView.Adapter adapter, Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = adapter;
        this.f$1 = obj;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 goes to the calendar day handler and 1 to one EditScheduleListAdapter
        // handler. Every other value, not only 2, falls to the default handler.
        switch (this.$r8$classId) {
            case 0:
                CalendarListAdapter.onCalendarItemClicked((CalendarListAdapter) this.f$0,
                        (CalendarListAdapter.ViewHolder) this.f$1, view);
                return;
            case 1:
                EditScheduleListAdapter.$r8$lambda$DLK0dh7dzTt20iXGpT4G5drnIpY((EditScheduleListAdapter) this.f$0,
                        (BlockViewModel) this.f$1, view);
                return;
            default:
                EditScheduleListAdapter.$r8$lambda$Ylk4Lr86Qfi7VKXEhwn7EH71Xgk((EditScheduleListAdapter) this.f$0,
                        (BlockViewModel) this.f$1, view);
                return;
        }
    }
}
