/*
 * Identifies one task by its type, delivery id and offer id, which equals and hashCode both use.
 * Equal tasks can therefore be matched across lists or collapsed in hash-based sets, whatever
 * their taskId.
 */
package com.garvotia.driver.tasks.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

@SuppressWarnings({"FieldCanBeLocal", "unused", "WeakerAccess"})
public class Task {

    @SerializedName("task_type")
    private String taskType;

    // Marked transient, so Gson neither reads nor writes it. It stays 0 after parsing until
    // setTaskId is called, and equals ignores it.
    private transient long taskId;

    @SerializedName("delivery_id")
    private String deliveryId;

    @SerializedName("offer_id")
    private String offerId;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Task)) {
            return false;
        }

        Task task = (Task) object;
        // Calls equals on this task's own fields, so taskType, deliveryId and offerId must be
        // non-null here; a null field on the other task only makes the result false.
        return taskType.equals(task.getTaskType())
                && deliveryId.equals(task.getDeliveryId())
                && offerId.equals(task.getOfferId());
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getOfferId() {
        return offerId;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTaskType() {
        return taskType;
    }

    // Uses the same fields as equals so equal tasks share a hash code.
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{taskType, deliveryId, offerId});
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
