package com.garvotia.cookbook.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CookbookButtonUtilsTest {

    @Test
    fun `loading hides the label under the spinner and stopping brings it back`() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.garvotia.driver.R.style.AppTheme)
        val button = MaterialButton(context).apply {
            text = "Confirm"
            setTextColor(Color.BLACK)
            backgroundTintList = ColorStateList.valueOf(Color.BLUE)
            measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            layout(0, 0, 400, 100)
        }

        button.setLoading(true)
        assertTrue(button.isLoading())
        assertEquals(Color.TRANSPARENT, button.currentTextColor)

        button.setLoading(false)
        assertFalse(button.isLoading())
        assertEquals(Color.BLACK, button.currentTextColor)
    }

    @Test
    fun `loading stopped before the first layout leaves the label shown once laid out`() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.garvotia.driver.R.style.AppTheme)
        val button = MaterialButton(context).apply {
            text = "Confirm"
            setTextColor(Color.BLACK)
            backgroundTintList = ColorStateList.valueOf(Color.BLUE)
        }

        button.setLoading(true)
        button.setLoading(false)
        button.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        button.layout(0, 0, 400, 100)

        assertFalse(button.isLoading())
        assertEquals(Color.BLACK, button.currentTextColor)
    }
}
