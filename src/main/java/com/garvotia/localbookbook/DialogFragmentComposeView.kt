package com.garvotia.localbookbook

import android.app.Dialog
import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.window.DialogWindowProvider

/**
 * A compose view for a dialog fragment's content. Composables that look for the window of the
 * dialog they are in (e.g. through [DialogWindowProvider]) get the window of the dialog
 * [dialogProvider] gives.
 */
class DialogFragmentComposeView(
    context: Context,
    private val dialogProvider: () -> Dialog
) : AbstractComposeView(context), DialogWindowProvider {

    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    override val window: Window
        get() = dialogProvider().window!!

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    /** Sets the content; the composition is created when the view is attached, or at once if it is. */
    fun setContent(content: @Composable () -> Unit) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}
