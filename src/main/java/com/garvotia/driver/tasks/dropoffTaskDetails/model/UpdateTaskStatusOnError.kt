package com.garvotia.driver.tasks.dropoffTaskDetails.model

/**
 * Handles update task status on error.
 */
internal suspend fun updateTaskStatusOnError(
    onError: (Exception) -> Unit,
    it: Exception
) = onError.invoke(it)
