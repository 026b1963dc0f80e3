/*
 * Marker annotation with no members, kept in class files but not visible to runtime reflection.
 */
package com.garvotia.common.util

@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
