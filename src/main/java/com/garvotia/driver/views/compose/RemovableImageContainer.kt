/*
 * Shows a horizontal, scrollable strip of removable image thumbnails, followed by an upload tile
 * while the count is below a limit. The caller owns the URI list: taps only invoke callbacks, and
 * the strip changes when the caller passes a new list.
 */
package com.garvotia.driver.views.compose

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

@Composable
fun RemovableImageContainer(
    modifier: Modifier = Modifier,
    maxCount: Int,
    thumbnailUris: List<Uri>,
    removeOnClick: (Uri) -> Unit,
    addOnClick: () -> Unit
) {
    // Bottom alignment keeps the top-padded thumbnails level with the 100 dp upload tile along the
    // row's base.
    LazyRow(
        modifier = modifier
            .height(115.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing6),
        verticalAlignment = Alignment.Bottom
    ) {
        // No keys are given, so items are identified by position, and removing one shifts later
        // thumbnails to new indices.
        items(thumbnailUris.size) { index ->
            val uri = thumbnailUris[index]
            // Each removal lambda captures its own uri, so the caller receives the tapped image
            // itself rather than an index.
            RemovableImage(
                modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing3),
                uri = uri,
                removeOnClick = { removeOnClick(uri) }
            )
        }
        // Show the add tile only while more images may be added
        if (thumbnailUris.size < maxCount) {
            item {
                Image(
                    painter = painterResource(id = R.drawable.upload_thumbnail),
                    modifier = Modifier
                        .size(100.dp)
                        .clickable(onClick = { addOnClick() }),
                    contentDescription = null
                )
            }
        }
    }
}
