package com.garvotia.driver.neon.account.personalinfov2.editphoto

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.garvotia.driver.R

/**
 * Label contents for the capture photo and choose photo buttons.
 */
object `ComposableSingletons$EditPhotoScreenKt` {
    /**
     * Label for the capture-photo button; the test tag lets UI tests find this text.
     */
    internal val `lambda$240484606`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.edit_photo_capture),
            modifier = Modifier.testTag("CapturePhotoButtonText")
        )
    }

    /**
     * Label for the choose-photo button, tagged separately so tests can tell the two labels apart.
     */
    internal val `lambda$-1698548555`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.edit_photo_choose),
            modifier = Modifier.testTag("ChoosePhotoButtonText")
        )
    }
}
