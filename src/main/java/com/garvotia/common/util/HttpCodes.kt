/*
 * Gives named HTTP status conditions their numeric codes.
 */
package com.garvotia.common.util

enum class HttpCodes(val code: Int) {
    INSUFFICIENT_TRUST(463),
    SERVER_ERROR(500)
}
