package com.garvotia.cookbook.compose.foundations

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CookbookColorsTest {

    @Test
    fun `day mode gets the light colour set`() {
        val colors = cookbookColors(ApplicationProvider.getApplicationContext())
        assertSame(cookbookLightColors, colors)
        assertTrue(colors.isLight)
    }

    @Test
    @Config(qualifiers = "night")
    fun `night mode gets the dark colour set`() {
        val colors = cookbookColors(ApplicationProvider.getApplicationContext())
        assertSame(cookbookDarkColors, colors)
        assertFalse(colors.isLight)
    }
}
