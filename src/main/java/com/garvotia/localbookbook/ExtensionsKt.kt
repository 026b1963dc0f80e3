/*
 * Wraps Compose content in the Cookbook theme for standalone views and dialog fragments, and adds
 * a badge styling helper for Material buttons. The dialog variant builds a
 * DialogFragmentComposeView that consumes window insets and releases its composition when the view
 * tree lifecycle is destroyed. The inset flag is stored as a view tag.
 */
package com.garvotia.localbookbook

import android.app.Dialog
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.utils.ButtonProminence
import com.garvotia.cookbook.utils.applyTheme
import com.garvotia.localbookbook.utils.CookbookAuditMode
import com.garvotia.mvi.R

@Composable
fun ThemedCompose(content:@Composable ()->Unit) {
    // Audit colors are used while audit mode is enabled.
    CookbookTheme(content = content, audit = CookbookAuditMode.isCookbookAuditModeEnable)
}
fun Context.ThemedComposeDialogView(fragment: DialogFragment, content:@Composable ()->Unit): AbstractComposeView {
    return DialogFragmentComposeView(this){
        // When the fragment has no dialog yet, a new Dialog on this context is supplied instead.
        fragment.dialog?:Dialog(this)
    }.apply {
        consumeWindowInsets = true
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent { ThemedCompose(content) }
    }
}
fun Context.ThemedComposeView(content:@Composable ()->Unit): ComposeView{
    return ComposeView(this).apply {
        // Unlike the dialog view, no composition strategy is set here.
        setContent { ThemedCompose(content) }
    }
}

/**
 * Uses the CookbookButtonUtils themes to apply a badge-like theme to the given material button.
 */
fun MaterialButton.applyBadgeTheme(themeAttributeId: Int) {
    // Badges always use primary prominence.
    applyTheme(themeAttributeId, ButtonProminence.PRIMARY)
}
@Suppress("UNCHECKED_CAST")
var DialogFragmentComposeView.consumeWindowInsets: Boolean
    get() = getTag(R.id.consume_window_insets_tag) as? Boolean ?:true
    set(value) {
        setTag(R.id.consume_window_insets_tag,value)
    }
