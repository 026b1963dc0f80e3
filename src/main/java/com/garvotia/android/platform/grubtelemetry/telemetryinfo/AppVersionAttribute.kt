/*
 * Carries an app's marketing and build versions as telemetry event data, serialized under
 * snake_case keys, and pairs each parsed version with the raw string it came from. The companion
 * factory parses both strings and uses 0.0.0 for any that fail to parse.
 */
package com.garvotia.android.platform.grubtelemetry.telemetryinfo

import com.garvotia.android.platform.foundation.utils.SoftwareVersion
import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppVersionAttribute (
    @SerialName("marketing") val marketing: SoftwareVersion,
    @SerialName("build") val build: SoftwareVersion,
    @SerialName("marketing_string") val marketingString: String,
    @SerialName("build_string") val buildString: String,
): EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData {
    companion object {
        /**
         * Versions that can't be parsed fall back to 0.0.0; throws [InvalidAppVersionException]
         * if no version can be created at all.
         */
        fun create(marketingVersion: String, buildVersion: String): AppVersionAttribute {
            val defaultVersion = SoftwareVersion.createVersion(0, 0, 0)
            // An input that fails to parse, such as "abc", becomes 0.0.0 here, while the raw "abc"
            // is still kept in marketingString.
            val marketingSoftwareVersion = SoftwareVersion.createVersion(marketingVersion) ?: defaultVersion
            val buildSoftwareVersion = SoftwareVersion.createVersion(buildVersion) ?: defaultVersion

            // Both values can be null only when the 0.0.0 fallback could not be created either.
            return if (marketingSoftwareVersion != null && buildSoftwareVersion != null) {
                AppVersionAttribute(marketingSoftwareVersion, buildSoftwareVersion, marketingVersion, buildVersion)
            } else {
                throw InvalidAppVersionException()
            }
        }
    }
}
