/*
 * Draws a tooltip as a fixed-width rounded bubble in the primary color, holding an optional title
 * and body text, plus a separate tail icon tinted the same color. The bubble and the tail are
 * aligned inside one outer Box by the same PointerAlignment, so the tail lands on the bubble's top
 * or bottom edge. The extension functions turn that alignment into a Compose Alignment, into
 * padding that reserves room for the tail on its side, and into a rotation that flips the tail for
 * top positions. A new enum value would make the exhaustive whens fail to compile, but the padding
 * helpers would silently give it 0 through their else branches.
 */
package com.garvotia.cookbook.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.R
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

@Composable
fun GDSTooltip(
    modifier: Modifier = Modifier,
    text: String,
    title: String = "",
    alignment: PointerAlignment = PointerAlignment.BottomCenter,
) {
    // Tail size in dp (20 wide, 12 tall). Its height also sets the bubble's padding, so both
    // change together.
    val px = Size(20f, 12f)

    Box(
        modifier = modifier,
    ) {
        // The tail padding comes before background, so that space stays outside the colored shape.
        // The square_md padding after background insets the text inside it.
        Box(
            modifier = Modifier
                .align(alignment.toAlignment())
                // Leaves room for the tail on the side the pointer sits on
                .padding(top = alignment.topPadding(px).dp, bottom = alignment.bottomPadding(px).dp)
                .background(
                    color = CookbookTheme.colors.semantics.colorPrimary,
                    shape = CookbookTheme.shapes.roundedMedium,
                )
                .padding(CookbookTheme.spacing.insets.square_md)
                .width(176.dp),
        ) {
            Column {
                // A blank title, including the empty default or only whitespace, hides the title
                // row entirely.
                if (title.isNotBlank()) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(CookbookTheme.spacing.verticalStacks.x_sm),
                        color = CookbookTheme.colors.semantics.onColorAll,
                        style = CookbookTheme.typography.copyCaption.copy(fontWeight = FontWeight.Medium)
                    )
                }
                Text(
                    text = text,
                    color = CookbookTheme.colors.semantics.onColorAll,
                    style = CookbookTheme.typography.copyCaption,
                )
            }
        }

        // The tail is drawn after the bubble, so it paints over the bubble's edge. Its horizontal
        // padding keeps it off the corners for Start and End alignments. The rotation is applied
        // in graphicsLayer, so it turns the drawing without changing its layout size.
        Icon(
            painter = painterResource(R.drawable.gds_tooltip_tail),
            contentDescription = "Tooltip Background Shape",
            modifier = Modifier
                .padding(
                    horizontal = CookbookSpacingRawValues.cookbookSpacing4
                )
                .align(alignment.toAlignment())
                .graphicsLayer(
                    rotationZ = alignment.tailRotation(),
                )
                .size(
                    width = px.width.dp,
                    height = px.height.dp,
                ),
            tint = CookbookTheme.colors.semantics.colorPrimary,
        )
    }
}

fun PointerAlignment.toAlignment(): Alignment = when (this) {
    PointerAlignment.TopStart -> Alignment.TopStart
    PointerAlignment.TopCenter -> Alignment.TopCenter
    PointerAlignment.TopEnd -> Alignment.TopEnd
    PointerAlignment.BottomStart -> Alignment.BottomStart
    PointerAlignment.BottomCenter -> Alignment.BottomCenter
    PointerAlignment.BottomEnd -> Alignment.BottomEnd
}

/**
 * Only top alignments get padding: height minus one, so 12 gives 11 dp and the tail overlaps the
 * bubble by one dp.
 */
fun PointerAlignment.topPadding(size: Size) : Float{
    return when (this) {
        PointerAlignment.TopStart,
        PointerAlignment.TopCenter,
        PointerAlignment.TopEnd -> {
            size.height - 1
        }

        else -> 0f
    }
}

/**
 * Mirrors topPadding for bottom alignments, so a top-aligned bubble gets 0 here.
 */
fun PointerAlignment.bottomPadding(size: Size) : Float {
    return when (this) {
        PointerAlignment.BottomStart,
        PointerAlignment.BottomCenter,
        PointerAlignment.BottomEnd -> {
            size.height - 1
        }

        else -> 0f
    }
}

/**
 * The drawable is used unrotated below the bubble and turned 180 degrees to sit above it.
 */
fun PointerAlignment.tailRotation() = when (this) {
    PointerAlignment.TopStart,
    PointerAlignment.TopCenter,
    PointerAlignment.TopEnd -> 180f
    PointerAlignment.BottomStart,
    PointerAlignment.BottomCenter,
    PointerAlignment.BottomEnd -> 0f
}
