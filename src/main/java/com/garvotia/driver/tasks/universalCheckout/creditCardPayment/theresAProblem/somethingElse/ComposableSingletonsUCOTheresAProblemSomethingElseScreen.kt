package com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

// Screen body laid out inside the scaffold's inner padding.
internal val bodyContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
    BodyView(innerPadding)
}

// Label of the button that calls care.
internal val callCareButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.call_care), textAlign = TextAlign.Center)
}

// Label of the button that leaves the screen.
internal val neverMindButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.uco_theres_a_problem_something_else_never_mind),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}
