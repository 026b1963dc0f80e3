package com.garvotia.cookbook.compose.foundations

import androidx.compose.foundation.layout.PaddingValues

/**
 * Stacks spacing.
 */
public class CookbookStacks(
    public val none: PaddingValues,

    public val xxx_sm: PaddingValues,
    public val xx_sm: PaddingValues,
    public val x_sm: PaddingValues,
    public val sm: PaddingValues,
    public val md: PaddingValues,
    public val lg: PaddingValues,
    public val x_lg: PaddingValues,
    public val xx_lg: PaddingValues,
    public val xxx_lg: PaddingValues,
)
