/*
 * Provides a (String) -> Unit callback that copies the received text into the wrapped comment
 * state.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.compose.runtime.MutableState

internal class CommentsSectionCommentSetter(private val comment: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        comment.value = text
    }
}
