package com.garvotia.api.tasks.model

/**
 * Names are sent as task_status_update_reason, so renaming changes the request.
 */
enum class TaskStatusUpdateReason {
    DINER_MISSING_ID, // diner does not have ID when requested by dasher
    DINER_DOESNT_MATCH_PHOTO,
    DINER_HAS_MILITARY_ID_OR_PASSPORT,
    DINER_INTOXICATED,
    DINER_UNDERAGE,
    DINER_REFUSED_TO_SIGN,
    DINER_UNRESPONSIVE,
}
