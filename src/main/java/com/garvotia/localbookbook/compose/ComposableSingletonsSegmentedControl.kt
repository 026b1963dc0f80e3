package com.garvotia.localbookbook.compose

import androidx.compose.runtime.Composable

/**
 * The body is empty, so it renders nothing. It is kept as one shared instance.
 */
internal val lambda1951606790: @Composable () -> Unit = {}
