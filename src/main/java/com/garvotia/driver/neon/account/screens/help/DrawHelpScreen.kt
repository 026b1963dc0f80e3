/*
 * Renders the help screen state as a themed, scrollable list. Each entry of state.settingsItems is
 * a Section, drawn as a spacer, a category header, or a list item. A list item gets its title and
 * optional subtitle from string resources. Its click handling comes from setupListItemModifier,
 * which gets the navigation listener and the custom action handler.
 */
package com.garvotia.driver.neon.account.screens.help

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.driver.neon.account.screens.account.model.CustomActionCallbackHandler
import com.garvotia.driver.neon.account.screens.account.model.Category
import com.garvotia.driver.neon.account.screens.account.model.Item
import com.garvotia.driver.neon.account.screens.account.model.Section
import com.garvotia.driver.neon.account.screens.account.model.Space
import com.garvotia.driver.neon.account.screens.account.screen.DrawCategory
import com.garvotia.driver.neon.account.screens.account.screen.setupListItemModifier
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.localbookbook.ThemedCompose
import com.garvotia.localbookbook.compose.SimpleListItem

@Composable
fun DrawHelpScreen(
    state: HelpState,
    listener: NavigationListener,
    customButtonCallbackHandler: CustomActionCallbackHandler
) {

    // Remembered so the scroll position survives recompositions when the state changes.
    val scrollerState: LazyListState = rememberLazyListState()

    ThemedCompose {
        // The Scaffold padding is applied after the background, so the tint fills the whole area
        // while the rows are inset.
        Scaffold { padding ->
            LazyColumn(
                modifier = Modifier
                    .background(CookbookTheme.colors.backgrounds.content.tinted, RectangleShape)
                    .padding(padding),
                state = scrollerState,
            ) {
                // Rows appear in the order of settingsItems, and an empty list shows only the
                // tinted background.
                items(state.settingsItems) { item: Section ->
                    when (item) {
                        is Space -> SpacerMedium()
                        is Category -> DrawCategory(item)
                        is Item -> {
                            // Both handlers are passed in, so the row's interaction comes only
                            // from this modifier.
                            val modifier = Modifier.setupListItemModifier(item, listener, customButtonCallbackHandler)
                            val context = LocalContext.current
                            val title = context.getString(item.titleResId)
                            // A null subtitleResId gives a null subtitle, so the row shows its
                            // title alone.
                            val body = item.subtitleResId?.let { context.getString(it) }
                            SimpleListItem(
                                modifier = modifier,
                                title = title,
                                subtitle = body,
                            )
                        }
                        else -> throw IllegalStateException("Unknown view type")
                    }
                }
            }
        }
    }
}
