package com.garvotia.cookbook.utils

import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

    @Test
    fun `a field whose loading ends before the spinner has loaded shows no spinner`() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.garvotia.driver.R.style.AppTheme)
        val input = TextInputLayout(context)
        LottieCompositionFactory.clearCache(context)

        CookbookDataBindingUtils.setInputLoading(input, true)
        CookbookDataBindingUtils.setInputLoading(input, false)
        // the same load, listened to after the field's listener: once it has run, so has the field's
        var loaded = false
        LottieCompositionFactory.fromRawRes(context, com.garvotia.cookbook.R.raw.cookbook_icon_spinner_anim_interactive).addListener { loaded = true }
        val until = System.currentTimeMillis() + 5000
        while (!loaded && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(loaded)
        assertNull(input.startIconDrawable)
    }
}
