/*
 * Outcome categories a LoginResponse can report.
 */
package com.garvotia.common.models.domain.driver.response

enum class ResponseType {
    SUCCESS,
    TIMEOUT,
    BAD_USER_NAME_OR_PASSWORD,
    BAD_REQUEST,
    SERVER_ERROR,
    NOT_LOGGED_IN_OR_EXPIRED_TOKEN

}
