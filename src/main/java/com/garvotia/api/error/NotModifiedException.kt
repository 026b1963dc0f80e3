/*
 * Declares an unchecked exception that carries no message or extra state.
 */
package com.garvotia.api.error

class NotModifiedException : RuntimeException()
