/*
 * Click listener that keeps a fragment, a string and an int given at construction and, on each
 * click, passes them with the clicked view to a static TaskListFragment method.
 */
package com.garvotia.driver.tasks;

import android.view.View;

public final /* synthetic */ class TaskListAdapter$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ TaskListFragment f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ TaskListAdapter$$ExternalSyntheticLambda0(TaskListFragment fragment, String str, int i) {
        this.f$0 = fragment;
        this.f$1 = str;
        this.f$2 = i;
    }

    public final void onClick(View view) {
        TaskListFragment.$r8$lambda$BIYgrJZQlBbkLI5Ty9w_59BlrIw(this.f$0, this.f$1, this.f$2, view);
    }
}
