package com.garvotia.cookbook.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.garvotia.cookbook.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CookbookLayoutButtonBarBindingTest {

    private fun inflateHorizontalBar(): CookbookLayoutButtonBarHorizontalBinding {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.garvotia.driver.R.style.AppTheme)
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cookbook_layout_button_bar_horizontal, null, false)
    }

    @Test
    fun `the app mapper binds the default button bar`() {
        assertTrue(inflateHorizontalBar() is CookbookLayoutButtonBarHorizontalBindingImpl)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun `a tablet gets the sw600dp button bar binding`() {
        assertTrue(inflateHorizontalBar() is CookbookLayoutButtonBarHorizontalBindingSw600dpImpl)
    }
}
