package com.garvotia.common.exceptions

/**
 * Causeless and messageless; each new instance records the stack where it was built.
 */
class OfferModelingException : DegradedPerformanceException()
