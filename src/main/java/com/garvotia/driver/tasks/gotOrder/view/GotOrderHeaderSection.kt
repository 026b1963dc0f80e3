/*
 * Lays out the header of a got-order screen in a full-width ConstraintLayout: an optional logo,
 * the diner name, an optional sequence indicator beside the formatted order number, and an
 * optional clickable contact card on the right. The showLogo, showContact and sequence arguments
 * decide which children are composed. They also decide how the remaining children are anchored, so
 * each constraint block branches on the same flags that guard the optional children. Tapping the
 * card calls contactClicked, which does nothing by default. The three preview functions call the
 * header with different flag combinations.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.compose.CircleSequenceIndicator

@Composable
fun GotOrderHeaderSection(
    dinerName: String,
    orderNumber: String,
    showLogo: Boolean,
    showContact: Boolean,
    sequence: Int? = null,
    contactClicked: (() -> Unit) = {}
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing4)
    ) {
        // References are created for all five children on every composition; each conditional
        // branch below links only to a reference whose child is composed under the same flag.
        val (ghLogo, dinerNameRef, orderNumberRef, contactRef, sequenceRef) = createRefs()

        if (showLogo) {
            Image(
                painter = painterResource(id = R.drawable.garvotia_got_order),
                contentDescription = null,
                modifier = Modifier
                    .testTag("ghLogo")
                    .constrainAs(ghLogo) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            )
        }

        // Name and order number stretch up to the contact card when it is shown.
        Text(
            text = dinerName,
            style = CookbookTheme.typography.headingXXLarge,
            modifier = Modifier
                .testTag("dinerName")
                .constrainAs(dinerNameRef) {
                    // Without a logo, the name moves up to the parent top; with one, it sits
                    // spacing2 below the logo's bottom edge.
                    if (showLogo) {
                        top.linkTo(ghLogo.bottom, CookbookSpacingRawValues.cookbookSpacing2)
                    } else {
                        top.linkTo(parent.top)
                    }
                    start.linkTo(parent.start)
                    end.linkTo(if (showContact) contactRef.start else parent.end)
                    width = Dimension.fillToConstraints
                }
        )

        // Any non-null value, including 0, composes the indicator below the name at the left edge,
        // spacing3 below the name, slightly more than the order number's spacing2.
        if (sequence != null) {
            CircleSequenceIndicator(
                Modifier.constrainAs(sequenceRef) {
                    top.linkTo(dinerNameRef.bottom, CookbookSpacingRawValues.cookbookSpacing3)
                    start.linkTo(parent.start)
                },
                sequence
            )
        }

        Text(
            text = stringResource(R.string.got_order_order_number, orderNumber),
            style = CookbookTheme.typography.copyMassiveLead,
            modifier = Modifier
                .testTag("orderNumber")
                .constrainAs(orderNumberRef) {
                    // With an indicator, the order number starts spacing2 to the right of it
                    // instead of at the parent start, so the two share a row under the name.
                    if (sequence != null) {
                        start.linkTo(sequenceRef.end, CookbookSpacingRawValues.cookbookSpacing2)
                    } else {
                        start.linkTo(parent.start)
                    }
                    top.linkTo(dinerNameRef.bottom, CookbookSpacingRawValues.cookbookSpacing2)
                    end.linkTo(if (showContact) contactRef.start else parent.end)
                    width = Dimension.fillToConstraints
                }
        )

        // The card is pinned to the parent end; the name and order number end at its start, so
        // they never overlap it.
        if (showContact) {
            // Padding comes before clickable in the chain, so taps on the outer spacing2 margin do
            // not call contactClicked.
            CookbookCard(
                Modifier
                    .testTag("contactCard")
                    .padding(CookbookSpacingRawValues.cookbookSpacing2)
                    .clickable { contactClicked() }
                    .constrainAs(contactRef) {
                        // Linking both top and bottom to the parent centres the card vertically
                        // across the whole header height.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
                CookbookDimensions.dimension_3
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_contact),
                    contentDescription = null,
                    modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing3)
                )
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun previewGotOrderHeaderSection() {
    // Logo and contact card shown; sequence keeps its null default, so no indicator is composed.
    GotOrderHeaderSection("Diner name", "1234", true, true)
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun previewGotOrderHeaderSectionWithLogoAndContactHidden() {
    // Both flags false, so the name starts at the parent top and both texts stretch to the parent
    // end.
    GotOrderHeaderSection("Diner name", "1234", false, false)
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun previewGotOrderHeaderSectionWithSequence() {
    // The final 0 fills sequence, which is non-null, so this preview exercises the indicator
    // branch.
    GotOrderHeaderSection("Diner name", "1234", true, true, 0)
}
