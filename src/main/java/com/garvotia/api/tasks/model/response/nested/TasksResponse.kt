package com.garvotia.api.tasks.model.response.nested

/*
 Map - deliveries.  Lists - backlog, offers.
 * deliveries - Map<String, Delivery>
 * backlog - List<Task>
 * offers - List<Offer>
 */
data class TasksResponse(
    val deliveries: Map<String, Delivery>,
    val backlog: List<Task>?,
    val offers: List<Offer>
)
