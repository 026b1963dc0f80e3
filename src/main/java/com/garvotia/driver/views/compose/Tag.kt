/*
 * Renders a wrapping row of rounded tag chips, each an icon with an optional label, styled from
 * the Cookbook theme. TagsSection takes a list, draws nothing for null or empty input, and
 * otherwise places each entry through Tag inside a FlowRow, padding the first chip differently
 * from the rest. Tag picks its background, border, click handling and text colour from the entry's
 * clickable flag and the system dark-theme setting. MiniTags and Tags are previews that feed the
 * same three-entry sample list to TagsSection, without and with labels.
 */
package com.garvotia.driver.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

import kotlin.collections.arrayListOf

@Composable
fun TagsSection(modifier: Modifier = Modifier, tags: List<TagData>?, showText: Boolean = true) {
    // The check is false for both null and empty lists, so not even the FlowRow or its modifier is
    // emitted, and inside it tags is smart-cast to non-null.
    if (tags?.isNotEmpty() == true) {
        FlowRow(modifier = modifier) {
            // TagsSection passes no onClick, so chips built here use Tag's empty default even when
            // clickable.
            tags.forEachIndexed { index, tag ->
                if (index == 0) {
                    // first tag keeps no start padding
                    Tag(
                        modifier = Modifier.padding(
                            top = CookbookSpacingRawValues.cookbookSpacing2,
                            end = CookbookSpacingRawValues.cookbookSpacing1,
                            bottom = CookbookSpacingRawValues.cookbookSpacing2,
                        ),
                        tagData = tag,
                        showText = showText
                    )
                } else{
                    // Adjacent chips sit 2 × cookbookSpacing1 apart, the end padding of one plus
                    // the start padding of the next, and rows are separated by 2 ×
                    // cookbookSpacing2.
                    Tag(
                        modifier = Modifier.padding(
                            horizontal = CookbookSpacingRawValues.cookbookSpacing1,
                            vertical = CookbookSpacingRawValues.cookbookSpacing2,
                        ),
                        tagData = tag,
                        showText = showText
                    )
                }
            }
        }
    }
}

/**
 * Order in the modifier chain matters: clip comes first so the click ripple stays inside the
 * rounded corners, and the inner padding comes after background and clickable so both cover the
 * padded area.
 */
@Composable
fun Tag(
    modifier: Modifier = Modifier,
    tagData: TagData,
    showText: Boolean = true,
    onClick: () -> Unit = {}
) {
    // One shape is shared by clip, background and border so all three corners line up at 8.dp.
    val tagShape: Shape = RoundedCornerShape(8.dp)

    Row(
        modifier
            .clip(tagShape)
            // clickable tags get a bordered background, others a plain one
            .then(
                if (tagData.clickable) {
                    // The border uses the same interactive colour as the clickable label text, so
                    // border and label match.
                    Modifier
                        .background(
                            color = CookbookTheme.colors.backgrounds.content.tinted,
                            shape = tagShape
                        ).border(
                            width = 1.dp,
                            color = CookbookTheme.colors.cta.interactive,
                            shape = tagShape
                        ).clickable(onClick = onClick)
                } else {
                    Modifier.background(
                        color = CookbookTheme.colors.backgrounds.misc.handle,
                        shape = tagShape
                    )
                }
            )
            .padding(
                horizontal = CookbookSpacingRawValues.cookbookSpacing4,
                vertical = CookbookSpacingRawValues.cookbookSpacing1
            )
            .testTag("tagRow"),
        horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, with a null content description, and is always drawn, so with
        // showText false the chip is icon-only and spacedBy adds no gap, since it only spaces
        // between children.
        Image(
            painter = painterResource(id = tagData.iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        // Dark theme uses the primary text colour, light theme the secondary. The value is used
        // only for non-clickable tags.
        val defaultTextColor = if (isSystemInDarkTheme()) {
            CookbookTheme.colors.text.normal.primary
        } else {
            CookbookTheme.colors.text.normal.secondary
        }
        if (showText) {
            Text(
                text = tagData.tagText,
                modifier = Modifier.testTag("tagText"),
                color = if (tagData.clickable) {
                    CookbookTheme.colors.cta.interactive
                } else {
                    defaultTextColor
                },
                style = CookbookTheme.typography.headingH6
            )
        }
    }
}

@Preview(
    showBackground = false,
    showSystemUi = false
)
/**
 * stringResource can run in the default argument because defaults of a composable are evaluated in
 * composable scope.
 */
@Composable
fun MiniTags(
    tags: List<TagData> = arrayListOf(
        TagData(
            tagType = TagType.HAND_TO_DINER,
            iconRes = R.drawable.ic_hand_to_diner,
            tagText = stringResource(R.string.dropoff_details_hand_to_diner_tag)
        ),
        TagData(
            tagType = TagType.AMAZON_KEY,
            iconRes = R.drawable.ic_amazon_key,
            tagText = stringResource(R.string.dropoff_details_amazon_key_tag)
        ),
        TagData(
            tagType = TagType.CONTAINS_DRINK,
            iconRes = R.drawable.ic_drink,
            tagText = stringResource(R.string.dropoff_details_contains_drink_tag)
        )
    )
) {
    // showText false gives icon-only chips, the compact form of the same list.
    TagsSection(
        tags = tags,
        showText = false
    )
}

@Preview(
    showBackground = false,
    showSystemUi = false
)
@Composable
fun Tags(
    tags: List<TagData> = arrayListOf(
        TagData(
            tagType = TagType.HAND_TO_DINER,
            iconRes = R.drawable.ic_hand_to_diner,
            tagText = stringResource(R.string.dropoff_details_hand_to_diner_tag)
        ),
        TagData(
            tagType = TagType.AMAZON_KEY,
            iconRes = R.drawable.ic_amazon_key,
            tagText = stringResource(R.string.dropoff_details_amazon_key_tag)
        ),
        TagData(
            tagType = TagType.CONTAINS_DRINK,
            iconRes = R.drawable.ic_drink,
            tagText = stringResource(R.string.dropoff_details_contains_drink_tag)
        )
    )
) {
    // showText keeps its default of true, so each chip shows its label next to the icon.
    TagsSection(
        tags = tags
    )
}
