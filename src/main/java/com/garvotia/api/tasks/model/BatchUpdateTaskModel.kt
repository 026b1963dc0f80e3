/*
 * Builds the request body for a batch task status update, in which one status and one optional
 * reason apply to every listed delivery id. Gson maps the fields to snake_case keys through
 * SerializedName. The companion factories take a TaskStatusUpdateReason enum and store its
 * constant name, or null when none is given. getModel accepts any status string, while each other
 * factory fixes the status to one TaskState name.
 */
package com.garvotia.api.tasks.model

import com.google.gson.annotations.SerializedName

data class BatchUpdateTaskModel(
    @SerializedName("delivery_ids")
    val deliveryIds: List<String>,
    @SerializedName("task_status")
    val taskStatus: String,
    @SerializedName("task_status_update_reason")
    val taskStatusUpdateReason: String? = null,
) {
    companion object {
        /**
         * Creates raw model for batch update task status call
         */
        fun getModel(
            deliveryIds: List<String>,
            taskStatus: String,
            taskStatusUpdateReason: TaskStatusUpdateReason? = null
        ): BatchUpdateTaskModel {
            // The status string is passed through unchecked, so it need not match any TaskState
            // name. The reason becomes its constant name; for example, DINER_UNDERAGE is sent as
            // "DINER_UNDERAGE".
            return BatchUpdateTaskModel(
                deliveryIds = deliveryIds,
                taskStatus = taskStatus,
                taskStatusUpdateReason = taskStatusUpdateReason?.name
            )
        }

        /**
         * Creates raw model for pick up task status call
         */
        fun getPickedUpModel(
            deliveryIds: List<String>,
            taskStatusUpdateReason: TaskStatusUpdateReason? = null
        ): BatchUpdateTaskModel {
            // The status is the constant's name, "PICKED_UP", so renaming that enum constant
            // changes the value sent.
            return BatchUpdateTaskModel(
                deliveryIds = deliveryIds,
                taskStatus = TaskState.PICKED_UP.name,
                taskStatusUpdateReason = taskStatusUpdateReason?.name
            )
        }

        /**
         * Creates raw model for return arrived task status call
         */
        fun getReturnArrivedModel(
            deliveryIds: List<String>,
            taskStatusUpdateReason: TaskStatusUpdateReason? = null
        ): BatchUpdateTaskModel {
            // Sends "RETURN_ARRIVED" for every id in the list; an empty list still builds a valid
            // model.
            return BatchUpdateTaskModel(
                deliveryIds = deliveryIds,
                taskStatus = TaskState.RETURN_ARRIVED.name,
                taskStatusUpdateReason = taskStatusUpdateReason?.name
            )
        }

        /**
         * Creates raw model for return in transit task status call
         */
        fun getReturnInTransitModel(
            deliveryIds: List<String>,
            taskStatusUpdateReason: TaskStatusUpdateReason? = null
        ): BatchUpdateTaskModel {
            // Same shape as the other factories, with the status fixed to "RETURN_IN_TRANSIT".
            return BatchUpdateTaskModel(
                deliveryIds = deliveryIds,
                taskStatus = TaskState.RETURN_IN_TRANSIT.name,
                taskStatusUpdateReason = taskStatusUpdateReason?.name
            )
        }

        /**
         * Creates raw model for returned task status call
         */
        fun getReturnedModel(
            deliveryIds: List<String>,
            taskStatusUpdateReason: TaskStatusUpdateReason? = null
        ): BatchUpdateTaskModel {
            // Status fixed to "RETURNED"; the reason stays null unless one is passed.
            return BatchUpdateTaskModel(
                deliveryIds = deliveryIds,
                taskStatus = TaskState.RETURNED.name,
                taskStatusUpdateReason = taskStatusUpdateReason?.name
            )
        }
    }
}
