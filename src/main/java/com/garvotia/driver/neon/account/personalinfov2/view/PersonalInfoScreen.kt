/*
 * Draws the personal info screen in Jetpack Compose as a scrolling list: a tinted header with
 * avatar, name and an edit-photo link, then one row per entry in the UI state. PersonalInfoScreen
 * reads the current PersonalInfoUiState and hands each part to PersonalInfoHeader or
 * PersonalInfoRow. These two composables keep no state of their own. They only report clicks
 * through callbacks, which the screen wraps as PersonalInfoIntents sent to onIntent. The preview
 * feeds the screen a test state and ignores every intent.
 */
package com.garvotia.driver.neon.account.personalinfov2.view

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.signature.ObjectKey
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.cookbook.compose.foundations.SpacerXXXSmall
import com.garvotia.driver.R
import com.garvotia.driver.helpers.conditional
import com.garvotia.driver.neon.account.personalinfov2.PersonalInfoHeaderState
import com.garvotia.driver.neon.account.personalinfov2.PersonalInfoIntents
import com.garvotia.driver.neon.account.personalinfov2.PersonalInfoRowState
import com.garvotia.driver.neon.account.personalinfov2.PersonalInfoUiState

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun PersonalInfoHeader(
    modifier: Modifier = Modifier,
    state: PersonalInfoHeaderState,
    onEditPhotoClicked: () -> Unit,
) {
    // IntrinsicSize.Min gives the row a definite height, the tallest child's minimum. Without it,
    // fillMaxHeight on the inner Column has nothing to fill, because the LazyColumn parent offers
    // unbounded height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(color = CookbookTheme.colors.backgrounds.content.tinted)
            .padding(all = CookbookSpacingRawValues.cookbookSpacing4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Clipping comes before sizing, so the image is drawn as a 56dp circle. The drawable is
        // shown only when loading fails.
        GlideImage(
            model = state.avatarUrl,
            contentDescription = "Avatar",
            modifier = Modifier
                .testTag("PersonalInfoHeaderAvatarImage")
                .clip(CircleShape)
                .size(size = 56.dp),
            failure = placeholder(painterResource(id = R.drawable.ic_person_with_background)),
        ) {
            // The signature changes with the avatar timestamp so an updated photo bypasses the cache.
            it.signature(ObjectKey(state.lastAvatarUpdatedTimestamp))
        }

        // Gap between the avatar and the name column.
        SpacerSmall()

        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .testTag("PersonalInfoHeaderNameLabel")
                    .padding(bottom = CookbookSpacingRawValues.cookbookSpacing2),
                text = state.name,
                style = CookbookTheme.typography.copyMassiveLead
            )
            // The click handler sits on this label alone, so only its own text area starts a photo
            // edit.
            Text(
                modifier = Modifier
                    .testTag("PersonalInfoHeaderEditPhotoButton")
                    .clickable { onEditPhotoClicked() },
                text = stringResource(R.string.edit_photo),
                style = CookbookTheme.typography.copyBody,
                color = CookbookTheme.colors.text.normal.secondary,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * One tappable or read-only entry: the title, a body of at most two lines, and a trailing caret.
 * hasAction decides both whether the row responds to taps and whether the caret appears, so the
 * two always agree.
 */
@Composable
internal fun PersonalInfoRow(
    modifier: Modifier = Modifier,
    state: PersonalInfoRowState,
    onRowClicked: () -> Unit,
) {
    val hasAction = state.hasAction
    // The conditional clickable is added before the padding, so the tap target and ripple cover
    // the padded area too. When hasAction is false, onRowClicked is never attached.
    Row(
        modifier = modifier
            .testTag("PersonalInfoRow-${state.tag}")
            .conditional(
                condition = hasAction,
                modifier = {
                    clickable(onClick = onRowClicked)
                },
            )
            .padding(
                horizontal = CookbookSpacingRawValues.cookbookSpacing4,
                vertical = CookbookSpacingRawValues.cookbookSpacing3
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the caret does not use, which keeps the
        // caret at the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null resource id falls back to the theme's primary text colour below.
            val titleAccentColor = state.titleAccentColorRes?.let { colorResource(id = it) }
            Text(
                modifier = Modifier.testTag("PersonalInfoRowTitle-${state.tag}"),
                text = state.title,
                color = titleAccentColor ?: CookbookTheme.colors.text.normal.primary,
                style = CookbookTheme.typography.copyBody,
            )

            SpacerXXXSmall()

            // Long bodies are cut to two lines with an ellipsis instead of growing the row.
            Text(
                modifier = Modifier.testTag("PersonalInfoRowSubtitle-${state.tag}"),
                text = state.body,
                color = CookbookTheme.colors.text.normal.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = CookbookTheme.typography.copyBody,
            )
        }

        // The spacer and caret are added only together, so a row without an action has no trailing
        // gap.
        if (hasAction) {
            SpacerSmall()

            Icon(
                painter = painterResource(id = R.drawable.cookbook_icon_caret_right),
                contentDescription = "Action icon",
                modifier = Modifier.testTag("PersonalInfoRowIcon-${state.tag}"),
                tint = CookbookTheme.colors.text.normal.secondary,
            )
        }
    }
}

@Composable
internal fun PersonalInfoScreen(
    modifier: Modifier = Modifier,
    uiState: MutableState<PersonalInfoUiState>,
    onIntent: (PersonalInfoIntents) -> Unit,
) {
    // Reading value inside the composable subscribes it to the MutableState. Assigning a new
    // PersonalInfoUiState recomposes the list.
    val value = uiState.value
    // Keys must be unique across the LazyColumn, or Compose throws. The header uses Tag.HEADER and
    // each row uses its tag, so no row may carry HEADER or repeat another row's tag. For example,
    // three rows give a count of 4: index 0 is the header, and indices 1 to 3 map to rows[0] to
    // rows[2].
    LazyColumn(
        modifier = modifier.testTag("PersonalInfoContentList")
    ) {
        // The header takes index 0; rows follow, shifted by one.
        items(
            count = value.rows.size + 1,
            key = { index ->
                if (index == 0) PersonalInfoRowState.Tag.HEADER else value.rows[index - 1].tag
            },
        ) { index ->
            if (index == 0) {
                PersonalInfoHeader(
                    state = value.header,
                    onEditPhotoClicked = { onIntent(PersonalInfoIntents.OnEditPhotoClicked) }
                )
            } else {
                // rowState is captured here, so the click lambda reports the tag of the row it
                // belongs to.
                val rowState = value.rows[index - 1]
                PersonalInfoRow(
                    state = rowState,
                    onRowClicked = {
                        onIntent(PersonalInfoIntents.OnRowClicked(tag = rowState.tag))
                    },
                )

                // lastIndex + 1 equals rows.size, which is the last item index. With three rows,
                // items 1 and 2 get a divider and item 3 does not. The divider lives inside the
                // item, so it scrolls and animates with its row.
                if (index != value.rows.lastIndex + 1) {
                    Divider(
                        color = CookbookTheme.colors.semantics.lineMedium,
                        thickness = 1.dp,
                    )
                }
            }
        }
    }
}

/**
 * mutableStateOf is called without remember, so a new state is built on each recomposition.
 * onIntent does nothing, so the state is never changed anyway.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun PersonalInfoScreenPreview() {
    val modifier = Modifier
        .fillMaxSize()
        .background(color = Color.White)
    val state = mutableStateOf(PersonalInfoUiState.buildTestUiState())
    PersonalInfoScreen(
        modifier = modifier,
        uiState = state,
        onIntent = {},
    )
}
