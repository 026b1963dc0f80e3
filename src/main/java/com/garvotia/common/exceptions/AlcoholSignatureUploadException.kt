/*
 * Singleton failure with no cause, shared by every throw, stack captured on first access.
 */
package com.garvotia.common.exceptions

object AlcoholSignatureUploadException : DegradedPerformanceException()
