package com.garvotia.driver.home

import android.provider.Settings
import androidx.databinding.DataBindingUtil
import com.garvotia.driver.availability.v2.AvailabilityV2Fragment
import com.garvotia.driver.databinding.FragmentHomeBinding
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class AvailabilityBannerTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `the clocked-in courier's availability banner on home opens the availability screen`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        DataBindingUtil.getBinding<FragmentHomeBinding>(Launcher.screen(home, HomeFragment::class.java).requireView())!!
            .availabilityBanner.root.performClick()
        Launcher.screen(home, AvailabilityV2Fragment::class.java)
    }
}
