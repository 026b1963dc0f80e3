package com.garvotia.driver.home

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.garvotia.driver.R
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class HomeBottomSheetTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `home's sheet shows no Translate link while translation is off`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.home()
        // the sheet holds the current pickup (d-501), and its instructions' links settle half a second later
        Launcher.runUntil { home.findViewById<View>(R.id.moreDetailsButton)?.isShown == true && "Saffron Kitchen" in Launcher.texts(home.window.decorView) }
        repeat(4) { Launcher.frames() }
        fun shown(view: View): List<String> =
            if (view is ViewGroup) view.children.flatMap { shown(it) }.toList() else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())
        assertFalse(home.getString(R.string.translation_translate_text) in shown(home.window.decorView))
    }
}
