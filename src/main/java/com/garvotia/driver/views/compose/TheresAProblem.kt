/*
 * Renders a tertiary-styled interactive button whose content is the localized there-is-a-problem
 * label, passing taps on to the caller's onClick.
 */
package com.garvotia.driver.views.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.driver.R
import com.garvotia.localbookbook.compose.LocalCookbookButton

@Composable
internal fun TheresAProblem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    LocalCookbookButton(
        onClick = { onClick() },
        modifier = modifier.then(Modifier.testTag("tapButton")),
        buttonIdentifier = "TODO",
        appearance = ButtonFlavor.Interactive.tertiaryAppearance
    ) {
        Text(
            stringResource(id = R.string.there_is_a_problem),
            modifier = Modifier.fillMaxWidth(1.0f),
            textAlign = TextAlign.Center
        )
    }
}
