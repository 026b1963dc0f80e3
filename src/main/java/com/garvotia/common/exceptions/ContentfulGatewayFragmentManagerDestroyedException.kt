/*
 * Causeless, messageless marker exception; each construction captures a fresh stack trace here.
 */
package com.garvotia.common.exceptions

class ContentfulGatewayFragmentManagerDestroyedException : DegradedPerformanceException()
