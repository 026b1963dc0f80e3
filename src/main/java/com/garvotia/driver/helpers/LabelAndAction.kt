/*
 * Pairs a string resource id with the callback it triggers.
 */
package com.garvotia.driver.helpers

data class LabelAndAction(val labelId: Int, val action: () -> Unit)
