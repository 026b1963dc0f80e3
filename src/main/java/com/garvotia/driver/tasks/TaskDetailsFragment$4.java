/*
 * Swipe completion listener for the task details swipe button. A valid swipe logs a
 * delivered-swipe button event with the order, trip and waypoint ids and the sgo flag from the
 * fragment's view model. It then asks the swipe button to complete its swipe, passing a callback
 * built from this listener and a 1000 ms value. Success and error notifications are ignored.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory;
import com.garvotia.localbookbook.widget.SwipeButton;

class TaskDetailsFragment$4 implements SwipeButton.OnCompleteListener {
    public final TaskDetailsFragment this$0;

    public TaskDetailsFragment$4(final TaskDetailsFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Runs the fragment's main action. Being private, it is reached only through the static method
     * further down.
     */
    private void _lambda$onValidSwipe$0() {
        this.this$0.handleActionClick();
    }

    @Override
    public void onValidSwipe(final SwipeButton swipeButton) {
        final TaskDetailsFragment this$0 = this.this$0;
        // The event is logged before completeSwipe is called, so it records the ids the view model
        // holds at the moment of the swipe.
        this$0.tasksAnalyticsHelper.logButtonClicked(this$0.viewModel.getOrderId(), this.this$0.viewModel.getTripId(), this.this$0.viewModel.getWaypointId(), this.this$0.viewModel.isSgo(), TasksAnalyticsEventFactory.ButtonClickEvent.DeliveredSwipe);
        swipeButton.completeSwipe(new TaskListFragment$$ExternalSyntheticLambda8(this), 1000L);
    }

    public static void $r8$lambda$tMOLXXa_dNskik_iU5VwS9FrIN0(TaskDetailsFragment$4 o) {
        o._lambda$onValidSwipe$0();
    }

    /**
     * Both remaining callbacks are empty, so this listener does nothing further on swipe success
     * or error.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }
}
