package com.garvotia.cookbook.compose.foundations

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.garvotia.cookbook.utils.CookbookThemeUtils
import kotlin.jvm.JvmName

data class CookbookColors(
    val semantics: SemanticColors,
    val backgrounds: BackgroundColors,
    val text: TextColors,
    val lines: LineColors,
    val cta: CtaColors,
    val isLight: Boolean
){
    companion object {
        @Composable
        @JvmName("isNightMode")
        fun isNightMode(): Boolean {
            // Reads the context from the current composition.
            return isNightMode(LocalContext.current)
        }

        /**
         * Usable outside composition, where only a Context is at hand.
         */
        fun isNightMode(context: Context): Boolean {
            return CookbookThemeUtils.isNightMode(context.resources)
        }
    }
}
