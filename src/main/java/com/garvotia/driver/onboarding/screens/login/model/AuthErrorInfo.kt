/*
 * Holds the title and body text of an authentication error.
 */
package com.garvotia.driver.onboarding.screens.login.model

data class AuthErrorInfo(val title: String, val body: String)
