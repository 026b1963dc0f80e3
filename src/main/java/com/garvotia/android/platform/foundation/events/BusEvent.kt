/*
 * Marker interface for events carried on the bus; it declares no members.
 */
package com.garvotia.android.platform.foundation.events

interface BusEvent
