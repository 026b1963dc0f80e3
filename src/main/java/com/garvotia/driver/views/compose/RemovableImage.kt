/*
 * Shows a 100dp rounded-corner photo thumbnail with a 30dp remove icon pinned over its top-end
 * corner. The two overloads differ only in the image source: one loads a Uri through Glide, the
 * other draws an in-memory Bitmap. Tapping the icon only calls removeOnClick, so the caller must
 * drop the image from its own state.
 */
package com.garvotia.driver.views.compose

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garvotia.driver.R

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RemovableImage(
    modifier: Modifier = Modifier,
    uri: Uri,
    removeOnClick: () -> Unit
) {
    // ConstraintLayout wraps its content by default, so its width is the 100dp image and the
    // icon's end edge lines up with the image's end edge.
    ConstraintLayout(modifier) {
        val (image, removeIcon) = createRefs()

        GlideImage(
            model = uri,
            contentDescription = "",
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(4.dp))
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            requestBuilderTransform = {
                it.apply(
                    RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
            },
        )

        Image(
            painter = painterResource(R.drawable.ic_remove_photo),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .constrainAs(removeIcon) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .offset(15.dp, (-15).dp)
                .clickable(onClick = removeOnClick)
        )
    }
}

@Composable
fun RemovableImage(
    modifier: Modifier = Modifier,
    bitmap: Bitmap,
    removeOnClick: () -> Unit
) {
    ConstraintLayout(modifier) {
        val (image, removeIcon) = createRefs()

        // No contentScale is given, so the default Fit applies: a non-square bitmap is
        // letterboxed, not cropped as in the Uri overload.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(4.dp))
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
        )

        Image(
            painter = painterResource(R.drawable.ic_remove_photo),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .constrainAs(removeIcon) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .offset(15.dp, (-15).dp)
                .clickable(onClick = removeOnClick)
        )
    }
}
