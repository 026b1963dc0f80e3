/*
 * Names the three kinds of task navigation as plain constants.
 */
package com.garvotia.driver.tasks;

public enum TaskNavigationType {
    TASK_COMPLETED,
    TASK_DETAIL,
    STATUS_MISMATCH
}
