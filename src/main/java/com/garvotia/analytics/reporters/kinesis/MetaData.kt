/*
 * Metadata header of each Kinesis event. Every key is snake_case except environment, which keeps
 * its property name.
 */
package com.garvotia.analytics.reporters.kinesis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetaData(
    @SerialName("service_name")
    val serviceName: String,
    val environment: String,
    @SerialName("event_name")
    val eventName: String,
    @SerialName("event_time")
    val eventTime: Long
)
