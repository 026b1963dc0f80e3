/*
 * Marker annotation kept in class files but not visible to reflection.
 */
package com.garvotia.common.util

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
