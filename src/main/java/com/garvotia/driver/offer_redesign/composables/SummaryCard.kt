/*
 * Draws an offer summary card from an OfferState.OfferSummary, with small helper composables and
 * previews around it. SummaryCard reads the summary and decides what to draw. It shows an
 * OfferNudge banner above the card when nudgeType is set, and a FutureInfo band at the card's top
 * when isFuture is true. After that come the offer type, restaurants, amount, address, metadata
 * columns and attribute tags. The flags isShowOfferFullAddressOnOverviewEnabled and
 * isStylingEnabled move the address and switch text styles. PageIndicator is a separate bullet
 * row, and the preview functions feed fixed values or buildTestData into these composables.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.offer_redesign.OfferState

/**
 * Draws a full-width tinted band with an icon and the message in bold. The icon's
 * BlendModeColorFilter with SrcIn keeps the drawable's shape (its alpha) but replaces its colors
 * with onColorAll, so the icon matches the text color. An empty message still draws the band and
 * the icon.
 */
@Composable
fun FutureInfo(message: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                CookbookTheme.colors.backgrounds.content.tinted,
                RectangleShape
            )
            .padding(CookbookSpacingRawValues.cookbookSpacing3)
            .testTag("futureInfo"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.offer_icon_future),
                contentDescription = stringResource(id = R.string.offer_future_description),
                colorFilter = BlendModeColorFilter(
                    color = CookbookTheme.colors.semantics.onColorAll,
                    blendMode = BlendMode.SrcIn
                )
            )
            Text(
                text = message,
                fontWeight = FontWeight.Bold,
                color = CookbookTheme.colors.semantics.onColorAll,
                style = CookbookTheme.typography.headingH6,
                modifier = Modifier.testTag("futureInfoMessage")
            )
        }
    }
}

/**
 * The caller's modifier is applied first, then full width, the test tag and an 18dp downward
 * offset. offset moves where the banner is drawn and placed, not its measured size. Inside
 * SummaryCard the banner therefore reaches 18dp into the Card that follows it. That Card is
 * composed later in the same Column, so it draws on top and covers the banner's lower strip.
 */
@Composable
fun OfferNudge(modifier: Modifier, nudgeType: OfferState.OfferSummary.NudgeType) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .testTag("offer_nudge")
            .offset(y = 18.dp),
        shape = RoundedCornerShape(12.dp),
    ) {
        // The background depends on the variant: Standard gets onTintCelebration and Wonder gets
        // accentWonder. Standard is matched with is because it carries data (typeLabel, titleRes),
        // while Wonder is matched as a single object.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    when (nudgeType) {
                        is OfferState.OfferSummary.NudgeType.Standard -> CookbookTheme.colors.semantics.onTintCelebration
                        OfferState.OfferSummary.NudgeType.Wonder -> CookbookTheme.colors.semantics.accentWonder
                    }, RectangleShape
                )
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    bottom = CookbookSpacingRawValues.cookbookSpacing6
                ),
            horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.cash_money),
                contentDescription = null,
                modifier = Modifier.testTag("offer_nudge_pay_icon")
            )
            // Each variant supplies its own titleRes. The text color follows the same
            // Standard/Wonder split as the background above.
            Text(
                modifier = Modifier.testTag("offer_nudge_title"),
                text = stringResource(nudgeType.titleRes),
                style = CookbookTheme.typography.headingH2,
                fontWeight = FontWeight.Bold,
                color = when (nudgeType) {
                    is OfferState.OfferSummary.NudgeType.Standard -> CookbookTheme.colors.semantics.onColorAll
                    OfferState.OfferSummary.NudgeType.Wonder -> CookbookTheme.colors.semantics.onAccentWonder
                },
            )
            // The weighted spacer takes all leftover width in the row, so the label or icon that
            // follows is pushed to the card's end edge.
            Spacer(modifier = Modifier.weight(1f))
            when (nudgeType) {
                is OfferState.OfferSummary.NudgeType.Standard -> {
                    // A Standard nudge shows its type label only when it is neither null nor
                    // empty; otherwise nothing follows the spacer. One line with an ellipsis means
                    // a long label is cut short instead of wrapping.
                    if (!nudgeType.typeLabel.isNullOrEmpty()) {
                        Text(
                            modifier = Modifier.testTag("offer_nudge_type_label"),
                            text = nudgeType.typeLabel,
                            style = CookbookTheme.typography.headingH4,
                            textAlign = TextAlign.End,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            color = CookbookTheme.colors.semantics.onColorAll,
                        )
                    }
                }

                // A Wonder nudge always ends with the wonder image, which is given a content
                // description.
                OfferState.OfferSummary.NudgeType.Wonder -> {
                    Image(
                        modifier = Modifier.testTag("offer_nudge_wonder_icon"),
                        painter = painterResource(R.drawable.wonder),
                        contentDescription = stringResource(R.string.wonder),
                    )
                }
            }
        }
    }
}

/**
 * Preview of a Standard nudge with a fixed type label, which exercises the end-aligned label
 * branch.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun OfferNudgeStandardPreview() {
    OfferNudge(
        modifier = Modifier,
        nudgeType = OfferState.OfferSummary.NudgeType.Standard("Shop & Pay promo")
    )
}

/**
 * Preview of the Wonder variant, which shows the trailing wonder image instead of a label.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun OfferNudgeWonderPreview() {
    OfferNudge(
        modifier = Modifier,
        nudgeType = OfferState.OfferSummary.NudgeType.Wonder
    )
}

/**
 * Draws one bullet per page. The bullet whose index equals selectedIndex gets the interactive CTA
 * color and all others get cookbook_blue_20. For example, count 3 with selectedIndex 1 highlights
 * only the middle bullet. A count of zero or less draws nothing, and a selectedIndex outside 0
 * until count highlights no bullet.
 */
@Composable
fun PageIndicator(count: Int, selectedIndex: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        verticalAlignment = Alignment.Top
    ) {
        repeat(count) { i ->
            Icon(
                painter = painterResource(R.drawable.icn_bullet_3),
                contentDescription = "",
                tint = if (i == selectedIndex) {
                    CookbookTheme.colors.cta.interactive
                } else {
                    colorResource(R.color.cookbook_blue_20)
                }
            )
        }
    }
}

/**
 * Three bullets with the first one highlighted.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun PreviewPageIndicator() {
    PageIndicator(3, 0)
}

/**
 * Preview built from buildTestData with two positional flags, true and false.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun PreviewSummaryCard() {
    SummaryCard(summary = OfferState.OfferSummary.buildTestData(true, false))
}

/**
 * Same as the basic preview but with the full-address flag on, so the address moves below the
 * amount block.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun PreviewSummaryCardWithFullAddress() {
    SummaryCard(
        summary = OfferState.OfferSummary.buildTestData(
            true,
            isShowOfferFullAddressOnOverviewEnabled = true
        )
    )
}

/**
 * Full-address layout with isStylingEnabled also on. This switches the address to headingLarge and
 * the measures to copyBody.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun PreviewSummaryCardWithFullAddressAndStyling() {
    SummaryCard(
        summary = OfferState.OfferSummary.buildTestData(
            true,
            isShowOfferFullAddressOnOverviewEnabled = true,
            isStylingEnabled = true
        )
    )
}

/**
 * Preview using test data built with isSnpOrder set, with every other parameter left at its
 * default.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun PreviewSummaryCardWithSnpOrder() {
    SummaryCard(
        summary = OfferState.OfferSummary.buildTestData(
            isSnpOrder = true
        )
    )
}

/**
 * The same modifier is passed both to OfferNudge and to the Card, so anything the caller adds
 * (padding, size) applies to each of them separately.
 */
@Composable
fun SummaryCard(
    modifier: Modifier = Modifier,
    summary: OfferState.OfferSummary
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The nudge banner appears only when nudgeType is non-null. The same null check later also
        // picks the amount color and the arrow icon.
        summary.nudgeType?.let {
            OfferNudge(modifier, it)
        }
        Card(
            modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (summary.isFuture) {
                    // isFuture alone decides whether the band is shown. A null futureMessage
                    // becomes an empty string, so the band still appears with only its icon.
                    FutureInfo(message = summary.futureMessage ?: "")
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(CookbookSpacingRawValues.cookbookSpacing4),
                    verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // offerIcon is a drawable resource id. The test tag embeds that id, so
                        // tests must match on the id rather than a name.
                        Image(
                            painter = painterResource(summary.offerIcon),
                            contentDescription = "Offer type",
                            modifier = Modifier.testTag("icon_${summary.offerIcon}")
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // overrideColor, when set, is a color resource id resolved with
                        // colorResource. When it is null the text uses the theme's secondary text
                        // color.
                        Text(
                            color = summary.overrideColor?.let {
                                colorResource(it)
                            } ?: CookbookTheme.colors.text.normal.secondary,
                            style = CookbookTheme.typography.headingH4,
                            text = stringResource(summary.offerType),
                            modifier = Modifier.testTag("type_${summary.offerType}")
                        )
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Shows the first restaurant name. An empty list gives empty text, which
                        // still takes part in the column's spacing.
                        Text(
                            style = CookbookTheme.typography.headingH4,
                            textAlign = TextAlign.Start,
                            text = summary.restaurantNames.firstOrNull() ?: "",
                            color = CookbookTheme.colors.text.normal.primary,
                            modifier = Modifier.testTag("restaurant1")
                        )
                        // The address appears either here or in the full-address block further
                        // down, never in both. Here is used when the full-address flag is off. A
                        // null address shows in neither place.
                        if (!summary.isShowOfferFullAddressOnOverviewEnabled) {
                            summary.address?.let { address ->
                                Text(
                                    style = CookbookTheme.typography.copyLead,
                                    textAlign = TextAlign.Start,
                                    text = address,
                                    color = CookbookTheme.colors.text.normal.primary,
                                    modifier = Modifier
                                        .testTag("address")
                                        .padding(top = CookbookSpacingRawValues.cookbookSpacing2)
                                )
                            }
                        }
                        // Up to two further restaurants, each preceded by an ampersand
                        for (index in 1..2) {
                            // Only indexes 1 and 2 are drawn. Names [A, B, C, D] show A & B & C,
                            // and D is never shown. Names [A] add nothing from the loop. Tags
                            // follow the index: restaurant_amp1 and restaurant2, then
                            // restaurant_amp2 and restaurant3, continuing restaurant1 from above.
                            if (summary.restaurantNames.size > index) {
                                Text(
                                    style = CookbookTheme.typography.headingH4,
                                    textAlign = TextAlign.Start,
                                    text = "&",
                                    modifier = Modifier.testTag("restaurant_amp$index")
                                )
                                Text(
                                    style = CookbookTheme.typography.headingH4,
                                    textAlign = TextAlign.Start,
                                    text = summary.restaurantNames[index],
                                    modifier = Modifier.testTag("restaurant${index + 1}")
                                )
                            }
                        }
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The amount uses the celebration color whenever a nudge is present
                            // and the primary text color otherwise.
                            Text(
                                style = CookbookTheme.typography.headingXXLarge,
                                text = summary.amount,
                                color = when (summary.nudgeType) {
                                    null -> CookbookTheme.colors.text.normal.primary
                                    else -> CookbookTheme.colors.semantics.colorCelebration
                                },
                                modifier = Modifier.testTag("amount"),
                            )
                            // The decorative up-arrow (null content description) appears only
                            // alongside a nudge, next to the colored amount.
                            if (summary.nudgeType != null) {
                                Image(
                                    modifier = Modifier.testTag("offer_nudge_pay_indicator"),
                                    painter = painterResource(R.drawable.nudge_up),
                                    contentDescription = null,
                                )
                            }
                        }
                        summary.amountDetail?.let {
                            Text(
                                style = if (summary.amountDetail == stringResource(id = R.string.offer_v2_delivery_pay_and_tip)) {
                                    CookbookTheme.typography.copyBody
                                } else {
                                    CookbookTheme.typography.headingLarge
                                },
                                text = it,
                                color = if (summary.isStylingEnabled) {
                                    CookbookTheme.colors.text.normal.primary
                                } else {
                                    CookbookTheme.colors.text.normal.secondary
                                },
                                modifier = Modifier.testTag("amountDetail")
                            )
                        }
                    }
                    // This is the full-address placement, used only when the flag is on.
                    // isStylingEnabled picks headingLarge over copyLead, and the test tag differs
                    // ("full_address" instead of "address").
                    if (summary.isShowOfferFullAddressOnOverviewEnabled) {
                        summary.address?.let { address ->
                            Text(
                                style = if (summary.isStylingEnabled) {
                                    CookbookTheme.typography.headingLarge
                                } else {
                                    CookbookTheme.typography.copyLead
                                },
                                textAlign = TextAlign.Start,
                                text = address,
                                color = CookbookTheme.colors.text.normal.primary,
                                modifier = Modifier
                                    .testTag("full_address")
                                    .padding(top = CookbookSpacingRawValues.cookbookSpacing2)
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each metadata entry gets a column with weight 1f, so the entries share
                        // the row's width equally. For example, three entries each take a third.
                        // An empty list leaves the row empty. The index i numbers the unit and
                        // measure test tags.
                        summary.metaData.forEachIndexed { i, meta ->
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    style = CookbookTheme.typography.headingLarge,
                                    textAlign = TextAlign.Start,
                                    text = buildAnnotatedString {
                                        // Builds the unit line. The unit comes first, then the
                                        // optional detail in parentheses in a smaller headingH6
                                        // span with the secondary color. For example, unit "X"
                                        // with detail "Y" reads "X (Y)", while a null detail
                                        // leaves just "X".
                                        append(meta.unit)
                                        meta.detail?.let {
                                            withStyle(
                                                style = CookbookTheme.typography.headingH6.toSpanStyle()
                                                    .copy(color = CookbookTheme.colors.text.normal.secondary)
                                            ) {
                                                append(" ($it)")
                                            }
                                        }
                                    },
                                    color = CookbookTheme.colors.text.normal.primary,
                                    modifier = Modifier.testTag("unit$i")
                                )
                                // The measure line uses copyBody with styling enabled and copyLead
                                // without it.
                                Text(
                                    style = if (summary.isStylingEnabled) {
                                        CookbookTheme.typography.copyBody
                                    } else {
                                        CookbookTheme.typography.copyLead
                                    },
                                    textAlign = TextAlign.Start,
                                    text = meta.measure,
                                    color = CookbookTheme.colors.text.normal.primary,
                                    modifier = Modifier.testTag("measure$i")
                                )
                            }
                        }
                    }
                    // Tags are shown only when at least one exists. FlowRow wraps them onto
                    // further centered lines when they don't fit across.
                    if (summary.attributeIcons.any()) {
                        FlowRow(horizontalArrangement = Arrangement.Center) {
                            // Each test tag comes from the tag's text, lowercased with spaces
                            // replaced by underscores. For example, "Extra Large" becomes
                            // "tag_extra_large". Two tags with the same text get the same test
                            // tag.
                            summary.attributeIcons.forEach { meta ->
                                val id = meta.getText().lowercase().replace(" ", "_")
                                // The text is shown only for tags with forceExpand set. Each tag
                                // gets spacing1 padding on every side, which also sets the gaps
                                // between wrapped tags.
                                SquareTag(
                                    meta = meta,
                                    showText = meta.forceExpand,
                                    modifier = Modifier
                                        .padding(CookbookSpacingRawValues.cookbookSpacing1)
                                        .testTag("tag_$id")
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
