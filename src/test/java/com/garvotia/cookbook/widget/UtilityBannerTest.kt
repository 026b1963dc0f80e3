package com.garvotia.cookbook.widget

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.garvotia.cookbook.R
import com.garvotia.cookbook.databinding.CookbookUtilityBannerLoudBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilityBannerTest {

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.garvotia.driver.R.style.AppTheme)

    private fun loudBanner(state: UtilityBanner.LoudViewState): CookbookUtilityBannerLoudBinding {
        val binding: CookbookUtilityBannerLoudBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cookbook_utility_banner_loud, null, false)
        binding.bannerViewState = state
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun `a loud banner shows header, icon and close only as its state asks, with its flavor's icon`() {
        var closed = 0
        val full = loudBanner(
            UtilityBanner.LoudViewState("Message", UtilityBanner.Flavor.Error, header = "Header", onClose = { closed++ })
        )
        assertEquals(View.VISIBLE, full.bannerHeader.visibility)
        assertEquals("Header", full.bannerHeader.text.toString())
        assertEquals(View.VISIBLE, full.bannerIcon.visibility)
        assertEquals(View.VISIBLE, full.bannerClose.visibility)
        assertEquals(R.drawable.cookbook_icon_exclamation, shadowOf(full.bannerIcon.drawable).createdFromResId)
        full.bannerClose.performClick()
        assertEquals(1, closed)

        val plain = loudBanner(UtilityBanner.LoudViewState("Message", icon = false))
        assertEquals("Message", plain.bannerMessage.text.toString())
        assertEquals(View.GONE, plain.bannerHeader.visibility)
        assertEquals(View.GONE, plain.bannerIcon.visibility)
        assertEquals(View.GONE, plain.bannerClose.visibility)
    }
}
