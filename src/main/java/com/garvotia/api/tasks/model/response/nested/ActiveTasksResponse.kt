/*
 * Response with active deliveries keyed by string, plus backlog tasks and offers.
 */
package com.garvotia.api.tasks.model.response.nested

data class ActiveTasksResponse(
    val deliveries: Map<String, Delivery>,
    val backlog: List<Task>,
    val offers: List<Offer>
)
