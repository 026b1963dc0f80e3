/*
 * Visual variants of a snackbar; only SUCCESS and ERROR get extra styling.
 */
package com.garvotia.driver.neon.common

enum class SnackbarType { DEFAULT, SUCCESS, ERROR }
