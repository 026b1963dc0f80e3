/*
 * Map key of event class and name; data-class equality gives equal names one shared handler list.
 */
package com.garvotia.android.platform.foundation.events

import java.lang.reflect.Type

internal data class NamedEventHandlersKey<T>(val namedBusEvent: Type, val name: T)
