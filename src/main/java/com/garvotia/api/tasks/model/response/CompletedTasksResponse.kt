/*
 * Response holding completed deliveries keyed by string; the map is nullable.
 */
package com.garvotia.api.tasks.model.response

import com.garvotia.api.tasks.model.response.nested.Delivery

data class CompletedTasksResponse(
    val deliveries: Map<String, Delivery>?
)
