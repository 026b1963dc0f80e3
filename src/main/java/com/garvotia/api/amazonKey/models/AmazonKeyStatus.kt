/*
 * Lists three status values: success, in progress and failure.
 */
package com.garvotia.api.amazonKey.models

enum class AmazonKeyStatus {
    SUCCESS, IN_PROGRESS, FAILURE
}
