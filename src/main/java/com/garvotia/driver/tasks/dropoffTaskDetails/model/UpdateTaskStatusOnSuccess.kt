package com.garvotia.driver.tasks.dropoffTaskDetails.model

/**
 * Handles update task status on success.
 */
internal suspend fun updateTaskStatusOnSuccess(onSuccess: () -> Unit): Unit = onSuccess.invoke()
