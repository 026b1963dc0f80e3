/*
 * One debug list row; an empty default subtitle hides its second line.
 */
package com.garvotia.driver.neon.account.screens.debug

data class LabelAndAction(
        val title: String,
        val subtitle: String = "",
        val action: () -> Unit
)
