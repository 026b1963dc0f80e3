/*
 * Sealed wrapper for queued events, so the observer's when matches every kind.
 */
package com.garvotia.android.platform.foundation.events

internal sealed class EventType
