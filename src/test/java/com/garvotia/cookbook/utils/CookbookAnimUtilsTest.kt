package com.garvotia.cookbook.utils

import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CookbookAnimUtilsTest {

    @Test
    fun `a field with no start icon loses its spinner when loading ends`() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.garvotia.driver.R.style.AppTheme)
        val input = TextInputLayout(context)

        CookbookDataBindingUtils.setInputLoading(input, true)
        val until = System.currentTimeMillis() + 5000
        while (input.startIconDrawable !is LottieDrawable && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        CookbookDataBindingUtils.setInputLoading(input, false)

        assertNull(input.startIconDrawable)
    }
}
