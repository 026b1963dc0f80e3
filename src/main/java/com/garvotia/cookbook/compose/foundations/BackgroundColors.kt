/*
 * Groups the content, list and misc background color sets together.
 */
package com.garvotia.cookbook.compose.foundations

@Deprecated("use Semantic or Global colors")
data class BackgroundColors(
    val content: ContentBackgroundColors,
    val lists: ListBackgroundColors,
    val misc: MiscBackgroundColors
)
