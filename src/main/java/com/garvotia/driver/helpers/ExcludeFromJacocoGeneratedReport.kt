package com.garvotia.driver.helpers

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Annotate a function, class, setter, getter, parameter that should not be included
 * in a Jacoco coverage report. For example, annotating a Kotlin UI Compose class and method
 * would prevent that class or method from being included in the jacoco coverage report generated.
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD
)
/**
 * Jacoco skips code carrying an annotation whose name contains "Generated" and is kept in class
 * files. RUNTIME retention keeps it there.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeFromJacocoGeneratedReport(
    val reason: String = "None given"
)
