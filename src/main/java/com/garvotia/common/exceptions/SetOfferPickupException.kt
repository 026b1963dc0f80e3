package com.garvotia.common.exceptions

/**
 * Keeps the supplied exception as its cause; message mirrors the cause's toString.
 */
class SetOfferPickupException(e: Exception): DegradedPerformanceException(e)
