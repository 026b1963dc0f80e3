/*
 * Sealed base for email and password updates, enabling exhaustive when-expressions.
 */
package com.garvotia.android.platform.api.request

sealed class CredentialUpdate
