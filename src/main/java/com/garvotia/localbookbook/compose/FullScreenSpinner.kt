/*
 * Fills all available space and draws an indeterminate circular progress indicator at its centre.
 */
package com.garvotia.localbookbook.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun FullScreenSpinner() {
 Box(
     modifier = Modifier.fillMaxSize(),
     contentAlignment = Alignment.TopStart
 ) {
     // The child's own Center alignment overrides the box's TopStart default.
     CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
 }
}
