package com.garvotia.testing_common

/**
 * Marks a property, function, or field to be exposed to test spies.
 * @param key optional tag associated with the property, function, or field.
 */
@Target(
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD
)
/**
 * No retention is declared, so Kotlin's default RUNTIME retention applies.
 */
annotation class ExposeForTestSpy(val key: String = "")
