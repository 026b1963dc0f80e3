package com.garvotia.driver.views.compose

import androidx.compose.runtime.Composable
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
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
    ) { }
}
