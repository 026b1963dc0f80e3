package com.garvotia.driver.fullscreen_takeovers

import android.provider.Settings
import android.view.View
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class HarassmentPolicyTest {

    // the courier's market asks for the harassment policy, which the courier has not yet accepted
    @get:Rule
    val backend = BackendRule {
        it.getAsJsonArray("toggles").map { it.asJsonObject }.first { it["toggle_name"].asString == "compliance" }
            .getAsJsonObject("metadata").addProperty("safety_training_and_harassment", "true")
    }

    @Test
    fun `the harassment policy's Accept, touched before the policy is read to its end, does not accept it`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        // home's notice of the policy, its button touched, opens the policy
        val notice = { home.supportFragmentManager.findFragmentByTag("harassment_policy_dialog") as CookbookSimpleDialog? }
        Launcher.runUntil { notice()?.dialog?.isShowing == true }
        Launcher.touch(notice()!!.positiveButton)
        // (the seed's offers have meanwhile started the offer screen)
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == HarassmentPolicyActivity::class.java.name }
        val policy = Robolectric.buildActivity(HarassmentPolicyActivity::class.java, opened).setup().get()
        val accept = policy.findViewById<View>(R.id.acceptButton)
        Launcher.touch(accept)
        assertFalse(accept.isEnabled)
        assertFalse(policy.isFinishing)
    }
}
