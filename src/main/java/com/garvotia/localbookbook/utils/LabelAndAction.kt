package com.garvotia.localbookbook.utils

import androidx.annotation.StringRes
import com.garvotia.localbookbook.SelectionBottomActionSheet

/** Combination of a string resource label and an action run on a [SelectionBottomActionSheet] */
data class LabelAndAction(
    @StringRes val labelId: Int,
    val action: SelectionBottomActionSheet.() -> Unit
)
