/*
 * Holds a task state and a patch-success flag together as one mutable value, both set at
 * construction.
 */
package com.garvotia.driver.tasks;

public class TaskDetailsStateChange {

    public TaskDetailsViewModel.TaskState taskState;
    public boolean patchSuccess;

    public TaskDetailsStateChange(TaskDetailsViewModel.TaskState taskState, boolean patchSuccess) {
        this.taskState = taskState;
        this.patchSuccess = patchSuccess;
    }
}
