package com.garvotia.cookbook.compose.foundations

import androidx.compose.ui.text.TextStyle

/**
 * As a data class, equality covers all fifteen styles, and copy() can replace one style while
 * keeping the rest.
 */
public data class CookbookTypography(
    public val headingXXLarge: TextStyle,
    public val headingXLarge: TextStyle,
    public val headingLarge: TextStyle,
    public val headingH1: TextStyle,
    public val headingH2: TextStyle,
    public val headingH3: TextStyle,
    public val headingH4: TextStyle,
    public val headingH5: TextStyle,
    public val headingH6: TextStyle,
    public val smallButton: TextStyle,
    public val copyMassiveLead: TextStyle,
    public val copyLargeLead: TextStyle,
    public val copyLead: TextStyle,
    public val copyBody: TextStyle,
    public val copyCaption: TextStyle,
)
