/*
 * Renders an account screen as a single lazily built list inside a themed scaffold.
 * DrawAccountScreen owns the scroll state and hands AccountState to DrawAccountScreenItems, which
 * emits an optional header card and then one row per settings entry, picking a composable by the
 * entry's runtime type. Nothing here changes state: each click passes an entry's navigation action
 * to NavigationListener.onNav or its custom action to CustomActionCallbackHandler. The header's
 * stats button logs an analytics event first. The header card stacks the photo with a tier badge,
 * the name and messages link, a tier message and the stats button, and is covered by an overlay
 * while its loading flag is set.
 */
package com.garvotia.driver.neon.account.screens.account.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonAppearance
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.cookbook.utils.ButtonProminence
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NeonAccountAnalyticsHelper
import com.garvotia.driver.neon.account.screens.account.model.AccountState
import com.garvotia.driver.neon.account.screens.account.model.ButtonItem
import com.garvotia.driver.neon.account.screens.account.model.Category
import com.garvotia.driver.neon.account.screens.account.model.CustomActionCallbackHandler
import com.garvotia.driver.neon.account.screens.account.model.DipHeader
import com.garvotia.driver.neon.account.screens.account.model.Item
import com.garvotia.driver.neon.account.screens.account.model.Space
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.localbookbook.ThemedCompose
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.localbookbook.compose.SimpleListItem

@Composable
fun DrawAccountScreen(
    state: AccountState,
    listener: NavigationListener,
    customButtonCallbackHandler: CustomActionCallbackHandler,
    accountAnalyticsHelper: NeonAccountAnalyticsHelper
) {
    // Remembered outside the list so the scroll position is kept across recompositions when a new
    // AccountState arrives, instead of the list jumping back to the top.
    val lazyListState: LazyListState  = rememberLazyListState()

    ThemedCompose {
        // Only the content slot is used, but its paddingValues are still applied to the list so
        // the rows stay clear of any space the Scaffold reserves.
        Scaffold(
            content = { paddingValues ->
                LazyColumn (
                    Modifier
                        .padding(paddingValues)
                        .background(color = CookbookTheme.colors.backgrounds.content.tinted),
                    lazyListState
                ) {
                    // Arguments are passed by position, so helper and handler must keep the order
                    // DrawAccountScreenItems declares, which differs from this function's own
                    // parameter order.
                    DrawAccountScreenItems(state, listener, accountAnalyticsHelper, customButtonCallbackHandler)
                }
            }
        )
    }
}

/**
 * An extension on LazyListScope rather than a composable, because it only registers items. Each
 * item's content is composed later, as it scrolls into view.
 */
private fun LazyListScope.DrawAccountScreenItems(
    state: AccountState,
    listener: NavigationListener,
    helper: NeonAccountAnalyticsHelper,
    handler: CustomActionCallbackHandler,
) {
    // When present, the header is a separate first item. When header is null the first settings
    // entry becomes index 0 of the list.
    state.header?.let { dipHeader ->
        item {
            DrawDipHeader(settingItem = dipHeader, listener = listener, accountAnalyticsHelper = helper)
        }
    }
    // The contentType lambda returns null for every index, so spacers, categories, list items and
    // buttons all share one content type when the list reuses rows. No keys are given, so rows are
    // identified by position.
    items(
        count = state.settingsItems.size,
        contentType = { null }
    ) { index ->
        val accountItem = state.settingsItems.get(index)
        // Dispatch is by runtime type. Any settings entry that is not a Space, Category, Item or
        // ButtonItem throws and stops composition of the screen.
        when (accountItem) {
            is Space -> SpacerMedium()
            is Category -> DrawCategory(accountItem)
            is Item -> {
                // Title and subtitle are resolved through the current Context. The subtitle is
                // null when subtitleResId is null, so the row then shows only a title. The click
                // behaviour comes entirely from setupListItemModifier.
                SimpleListItem(
                    Modifier.setupListItemModifier(
                        accountItem,
                        listener = listener,
                        customButtonCallbackHandler = handler,
                    ),
                    LocalContext.current.getString(accountItem.titleResId),
                    accountItem.subtitleResId?.let<Int, String> { LocalContext.current.getString(it) },
                    true
                )
            }
            is ButtonItem -> {
                // The click reaches the handler only when customAction is non-null. A ButtonItem
                // without one renders a button that does nothing.
                DrawButton(
                    item = accountItem,
                    onClick = { accountItem.customAction?.let { handler.handleCustomAction(it) } }
                )
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }
}

@Composable
fun DrawButton(
    item: ButtonItem,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(
            CookbookTheme.spacing.insets.squish_md
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Resolved on every recomposition from the item's prominence, so a different prominence in
        // new state restyles the same row.
        val appearance = buttonProminenceToAppearance(item.buttomProminence)
        // The button fills the padded Row's width, and the label text also fills it and is
        // centered, so the label stays centered however wide the screen is.
        LocalCookbookButton(
            onClick = { onClick() },
            buttonIdentifier = "TODO",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            appearance = appearance,
            content = {
                Text(
                    text = stringResource(item.textResId),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            },
        )
    }
}

/**
 * A category is a one-line heading on the same tinted background as the list, so it reads as a
 * section title rather than as a card.
 */
@Composable
fun DrawCategory(item: Category) {
    Row(
        Modifier
            .background(color = CookbookTheme.colors.backgrounds.content.tinted)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                CookbookTheme.spacing.insets.squish_md
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(item.titleResId),
            style = CookbookTheme.typography.headingH5
        )
    }
}

/**
 * A Box is used so the loading overlay, drawn as its last child, sits above the header content.
 * IntrinsicSize.Max on both axes sizes the Box to its content, which lets the overlay's
 * fillMaxSize match the card. The background is applied before the padding so it also covers the
 * outer gap, and the border comes after the padding so it is inset by cookbookSpacing4.
 */
@Composable
fun DrawDipHeader(
    settingItem: DipHeader,
    listener: NavigationListener,
    accountAnalyticsHelper: NeonAccountAnalyticsHelper
) {
    Box(
        modifier = Modifier.width(IntrinsicSize.Max).height(IntrinsicSize.Max)
        .background(color = CookbookTheme.colors.backgrounds.content.tinted)
        .padding(CookbookSpacingRawValues.cookbookSpacing4)
        .border(
            CookbookDimensions.dimension_1.elevation,
            CookbookTheme.colors.semantics.lineMedium,
            CookbookTheme.shapes.roundedMedium)
        ,
        contentAlignment = Alignment.TopStart
    ) {
        Column (
            modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4),
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 20dp gap separates the photo-and-badge block from the name column beside it.
                DrawProfilePicWithTier(settingItem)
                DrawNameAndMessage(settingItem, listener)
            }
            // The tier-specific fragment is formatted only when tier is non-null. Otherwise an
            // empty string is passed as the outer message's argument, so the message still shows
            // without the driver fragment.
            Text(
                text = stringResource(
                    id = R.string.account_list_header_message,
                    settingItem.tier?.let { stringResource(R.string.account_list_header_message_driver, it) }
                        ?: ""
                ),
            )
            // The analytics event is logged on every tap, even when ViewMyStatsAction is null and
            // no navigation follows.
            LocalCookbookButton(
                onClick = {
                    accountAnalyticsHelper.logAccountViewMyStatsClick()
                    settingItem.ViewMyStatsAction?.let { listener.onNav(it) }
                },
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(CookbookTheme.shapes.roundedLarge),
                content = {
                    Text(text = "View my stats")
                },
            )
        }
        // Composed after the Column, so it is drawn over it. fillMaxSize covers the area inside
        // the card's outer padding, including the stats button and the messages link. The tint is
        // the secondary text colour at 0.6 alpha.
        if (settingItem.loading) {
            // Dims the header and swallows clicks while it is loading
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = true, onClick = {})
                    .background(
                        color = CookbookTheme.colors.text.normal.secondary.copy(
                            alpha = 0.6f
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = CookbookTheme.colors.text.normal.primary
                )
            }
        }
    }
}

@Composable
fun DrawNameAndMessage(settingItem: DipHeader, listener: NavigationListener) {
    // The name may wrap to two lines and is then ellipsized, so a long name cannot push the
    // messages link out of the header row.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing1)
    ) {
        Text(
            text = settingItem.driverName,
                style = CookbookTheme.typography.copyMassiveLead,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2)
        // The whole row is the tap target. A null messageCenterAction leaves it clickable but
        // without effect.
        Row(
            modifier = Modifier.clickable {
                settingItem.messageCenterAction?.let {
                    listener.onNav(
                        it
                    )
                }
            },
            horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
            verticalAlignment = Alignment.Top
        ) {
            // The unread-count suffix is appended only for a positive count. For example, 3 unread
            // gives the view_messages text followed by count_messages formatted with 3, while 0
            // gives the view_messages text alone.
            var messageText = stringResource(id = R.string.view_messages)
            if (settingItem.countUnreadMessages > 0) {
                messageText += stringResource(
                    id = R.string.count_messages,
                    settingItem.countUnreadMessages
                )
            }
            Text(
                text = messageText,
                style = CookbookTheme.typography.headingH6,
                color = CookbookTheme.colors.text.normal.primary
            )
        }
    }
}

/**
 * The tier label is a Box child aligned BottomCenter, so it overlaps the bottom of the photo
 * column. The 20dp spacer under the 80dp image extends that column so the badge straddles the
 * photo's lower edge instead of covering its centre.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun DrawProfilePicWithTier(settingItem: DipHeader) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
                // The circular background fills any area the centerInside image leaves uncovered,
                // as well as the space around the placeholder icon.
                GlideImage(
                    model = settingItem.driverPhotoUrl,
                    contentDescription = "driver photo",
                    modifier = Modifier
                        .size(80.dp)
                        .clip(CircleShape)
                        .background(
                            color = CookbookTheme.colors.cta.interactive,
                            shape = CircleShape
                        ),
                ) {
                    // photoTimestamp is used as the cache signature, so a new timestamp forces
                    // Glide to reload even when driverPhotoUrl is unchanged. The same timestamp
                    // reuses the cached image.
                    it.apply(
                        RequestOptions().centerInside().placeholder(R.drawable.default_profile_icon)
                    ).signature(
                        ObjectKey(settingItem.photoTimestamp)
                    )
                }
                Spacer(Modifier.height(20.dp))
            }
        // The badge text always comes from getTierName, so it is shown even when tier is null.
        Text(
            text = getTierName(settingItem.tier),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(
                    colorResource(id = R.color.cookbook_background_inverted_darker),
                    RoundedCornerShape(20.dp)
                )
                .padding(
                    CookbookTheme.spacing.insets.section_xs
                ),
            color = colorResource(id = R.color.cookbook_text_primary_inverted),
            style = CookbookTheme.typography.headingH6
        )
    }
}

/**
 * The when expression has no else branch because it covers every ButtonProminence value. A new
 * enum value will not compile here until it is mapped.
 */
@Composable
fun buttonProminenceToAppearance(prominence: ButtonProminence): ButtonAppearance {
    return when (prominence) {
        ButtonProminence.PRIMARY -> {
            ButtonFlavor.Interactive.primaryAppearance
        }
        ButtonProminence.SECONDARY -> {
            ButtonFlavor.Interactive.secondaryAppearance
        }
        ButtonProminence.TERTIARY -> {
            ButtonFlavor.Interactive.tertiaryAppearance
        }
    }
}

/**
 * A null or empty tier gives "!". Any other value gets a suffix, for example "Gold" becomes "Gold
 * level".
 */
fun getTierName(tier: String?): String {
    return if (tier.isNullOrEmpty()) "!" else "$tier level"
}

/**
 * composed is used because the theme colour must be read from composition, which a plain Modifier
 * factory cannot do. then appends the chain to the caller's modifier.
 */
fun Modifier.setupListItemModifier(
    item: Item,
    listener: NavigationListener,
    customButtonCallbackHandler: CustomActionCallbackHandler,
): Modifier = composed {
    then(
        Modifier
            .fillMaxWidth()
            .background(color = CookbookTheme.colors.backgrounds.content.tinted)
            .clickable {
                item.navAction?.let { listener.onNav(it) }
                item.customAction?.let { customButtonCallbackHandler.handleCustomAction(it) }
            }
    )
}
