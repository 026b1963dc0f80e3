/*
 * Thrown by AppVersionAttribute.create when no version can be built, not even 0.0.0.
 */
package com.garvotia.android.platform.grubtelemetry.telemetryinfo

class InvalidAppVersionException :
    IllegalArgumentException("AppVersionAttribute was not able to be created due to invalid app version.")
