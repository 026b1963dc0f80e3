package com.garvotia.driver.neon.account

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.data.DriverDatabase_Impl
import com.garvotia.data.dao.ISynchronizedValueRepository
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.SynchronizedValue
import com.garvotia.driver.R
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.neon.account.screens.appsettings.view.AppSettingsFragment
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsFragment
import com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsFragment
import com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsStates
import com.garvotia.driver.neon.account.screens.deliverypreferences.DeliveryPreferencesFragment
import com.garvotia.driver.neon.account.screens.navigationPreference.NavigationPreferencesFragment
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.OfferNotificationSettingsFragment
import com.garvotia.driver.neon.account.screens.pushsettings.view.PushSettingsFragment
import com.garvotia.driver.settings.BetaGroupInvitationFragment
import com.garvotia.driver.settings.AboutAppSettingsFragment
import com.garvotia.driver.settings.turboTax.TurbotaxInviteFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher.app
import com.garvotia.driver.startup.Launcher.component
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.frames
import com.garvotia.driver.startup.Launcher.home
import com.garvotia.driver.startup.Launcher.nodes
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.signIn
import com.garvotia.driver.startup.Launcher.tab
import com.garvotia.driver.startup.Launcher.tapText
import com.garvotia.driver.startup.Launcher.texts
import com.garvotia.driver.startup.Launcher.touch
import com.garvotia.driver.startup.Launcher.touchText
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.services.domain.driver.IDriverService
import java.lang.ref.Reference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account tab's rows, from the launcher: app theme, biometrics, offer sound, navigation app, delivery preferences, app info and the TurboTax invite. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp-notnight")
class AccountSettingsTest {

    @get:Rule
    val backend = BackendRule()

    @Before
    fun noAnimations() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @Test
    fun `app theme applies and reads back light, dark and follow-system`() {
        // the home screen as it is now: choosing dark recreates it
        var home = account(R.string.account_item_title_app_settings)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { if (activity is HomeActivity) home = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        tapRow(screen(home, AppSettingsFragment::class.java), app.getString(R.string.account_item_title_app_theme))
        // dark and light each recreate the screen in their mode; following the system (light here) keeps light. Dark
        // comes first: under Robolectric AppCompat sets the mode on the resources that the application shares with its
        // activities, so after dark the system itself would read dark
        val modes = listOf(R.id.darkMode to AppCompatDelegate.MODE_NIGHT_YES, R.id.lightMode to AppCompatDelegate.MODE_NIGHT_NO, R.id.followSystem to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        for ((button, mode) in modes) {
            val before = home
            val shown = screen(home, DarkModeSettingsFragment::class.java)
            // the screen listens for a choice once it has checked the stored one
            runUntil { shown.binding.preferenceGroup.checkedRadioButtonId != View.NO_ID }
            shown.requireView().findViewById<RadioButton>(button).performClick()
            // the choice is stored in the background, and the dialog's button applies what is stored
            val stored = mapOf(R.id.darkMode to "DARK_MODE", R.id.lightMode to "LIGHT_MODE", R.id.followSystem to "FOLLOW_SYSTEM").getValue(button)
            val dialog = { shown.childFragmentManager.findFragmentByTag("apply_changes_dialog") }
            runCatching { runUntil { runBlocking { shown.darkModePreferenceStore.get("") } == stored && dialog() != null } }
                .onFailure { throw AssertionError("$stored: stored ${runBlocking { shown.darkModePreferenceStore.get("") }}, dialog ${dialog()}", it) }
            (shown.childFragmentManager.findFragmentByTag("apply_changes_dialog") as CookbookSimpleDialog).positiveButton.performClick()
            val night = if (mode == AppCompatDelegate.MODE_NIGHT_YES) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
            // dark and light wait for the recreated home: the old one's resources read the new mode first
            runUntil { AppCompatDelegate.getDefaultNightMode() == mode && home.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == night && (mode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM || home !== before) }
            // back to app settings and in again: the screen checks the stored choice
            home.onBackPressedDispatcher.onBackPressed()
            tapRow(screen(home, AppSettingsFragment::class.java), app.getString(R.string.account_item_title_app_theme))
            runUntil { screen(home, DarkModeSettingsFragment::class.java).requireView().findViewById<RadioButton>(button).isChecked }
        }
    }

    @Test
    fun `app theme left before it has read the stored choice leaves the next theme screen's choice alone`() {
        val home = account(R.string.account_item_title_app_settings)
        val theme = app.getString(R.string.account_item_title_app_theme)
        // the first screen's read of the stored choice lands only after the courier has left it and opened it again
        val release = holdNextThemeRead()
        tapRow(screen(home, AppSettingsFragment::class.java), theme)
        val left = screen(home, DarkModeSettingsFragment::class.java)
        home.onBackPressedDispatcher.onBackPressed()
        tapRow(screen(home, AppSettingsFragment::class.java), theme)
        val shown = screen(home, DarkModeSettingsFragment::class.java)
        runUntil { shown.binding.followSystem.isChecked }
        release()
        runUntil { left.darkModeSettingsModel.getFromCache(DarkModeSettingsStates.DarkModeSettingsState::class) !== shown.binding.state }
        touch(shown.binding.lightMode)
        val dialog = { shown.childFragmentManager.findFragmentByTag("apply_changes_dialog") }
        runUntil { dialog() != null }
        assertEquals(R.id.lightMode, shown.binding.preferenceGroup.checkedRadioButtonId)
        runUntil { runBlocking { shown.darkModePreferenceStore.get("") } == "LIGHT_MODE" }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-notnight-xxhdpi")
    fun `after app theme's Light then Dark, home's toolbar title differs in colour from the bar`() {
        signIn()
        val first = home()
        touch(first.findViewById(R.id.accounts_tab_graph))
        val account = screen(first, AccountFragment::class.java).view
        runUntil { app.getString(R.string.account_item_title_app_settings) in composeTexts(account) }
        touchText(account, app.getString(R.string.account_item_title_app_settings))
        val settings = screen(first, AppSettingsFragment::class.java)
        runUntil { find(settings.view, app.getString(R.string.account_item_title_app_theme)) != null }
        touch(find(settings.view, app.getString(R.string.account_item_title_app_theme))!!)
        val theme = screen(first, DarkModeSettingsFragment::class.java)
        // the light home's toolbar read its title colour (textColorPrimary) through androidx.core's colour cache, which
        // drops it at a GC: it is read again as the toolbar read it, and the cache's keys kept, so that no GC decides the run
        val primary = TypedValue().also { first.theme.resolveAttribute(android.R.attr.textColorPrimary, it, true) }.resourceId
        AppCompatResources.getColorStateList(first, primary)
        val kept = (ResourcesCompat::class.java.getDeclaredField("sColorStateCaches").apply { isAccessible = true }.get(null) as Map<*, *>).keys.toList()
        val dialog = { theme.childFragmentManager.findFragmentByTag("apply_changes_dialog") as CookbookSimpleDialog? }
        // light keeps this home (it is light already) and its theme screen; dark recreates home
        for (mode in listOf(theme.binding.lightMode, theme.binding.darkMode)) {
            runUntil { theme.binding.preferenceGroup.checkedRadioButtonId != View.NO_ID && dialog() == null }
            touch(mode)
            runUntil { dialog()?.dialog?.isShowing == true }
            touch(dialog()!!.positiveButton)
        }
        // home, recreated dark; the toolbar has no background of its own: the bar shows the first one behind it
        fun shown() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<HomeActivity>().singleOrNull()
        runUntil { shown().let { it != null && it !== first && it.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES } }
        val toolbar = shown()!!.findViewById<Toolbar>(R.id.toolbar)
        val title = toolbar.children.filterIsInstance<TextView>().single { it.text == toolbar.title }
        val bar = generateSequence<View>(toolbar) { it.parent as? View }.first { it.background != null }.background as ColorDrawable
        // it reads on the bar: at least the 4.5:1 contrast that WCAG asks of text (#DE000000 on #1B1B1F is 1.2:1)
        val colours = listOf(title.currentTextColor, bar.color).map { Integer.toHexString(it) }
        assertTrue("title on bar $colours", ColorUtils.calculateContrast(title.currentTextColor, bar.color) >= 4.5)
        Reference.reachabilityFence(kept)
    }

    @Test
    fun `biometrics saves its choice`() {
        // a device with a fingerprint enrolled
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val home = account(R.string.account_item_title_app_settings)
        fun biometrics(): BiometricsModeSettingsFragment {
            tapRow(screen(home, AppSettingsFragment::class.java), app.getString(R.string.account_item_title_biometrics))
            return screen(home, BiometricsModeSettingsFragment::class.java)
        }
        val off = biometrics()
        // the screen has read the stored choice, as a courier sees it before touching it
        runUntil { off.binding.state != null && off.binding.biometricOffMode.isChecked }
        off.binding.biometricOnMode.performClick()
        // the choice is stored in the background, long before a courier could come back to the screen
        runUntil { runBlocking { BiometricsModeSettingsDataStore(app).isBiometricsModeEnabled().first() } }
        // back to app settings and in again: the screen checks the stored choice
        home.onBackPressedDispatcher.onBackPressed()
        val on = biometrics()
        runUntil { on.binding.biometricOnMode.isChecked && !on.binding.biometricOffMode.isChecked }
    }

    @Test
    fun `offer sound saves the chosen sound`() {
        val home = account(R.string.account_item_title_app_settings)
        fun sounds(): View? {
            tapRow(screen(home, AppSettingsFragment::class.java), app.getString(R.string.app_settings_offer_notification_sound_title))
            return screen(home, OfferNotificationSettingsFragment::class.java).view
        }
        fun selected(screen: View?) = nodes(screen).single { it.config.getOrNull(SemanticsProperties.Selected) == true }
            .config[SemanticsProperties.TestTag]
        val first = sounds()
        val classic = app.getString(R.string.app_settings_offer_notification_sound_classic)
        runUntil { composeTexts(first) == listOf(app.getString(R.string.app_settings_offer_notification_sound_digital), classic) }
        assertEquals("soundOptionRadioButton-digital", selected(first))
        tapText(first, classic)
        runUntil { selected(first) == "soundOptionRadioButton-classic" }
        // back to app settings and in again: the screen checks the stored choice
        home.onBackPressedDispatcher.onBackPressed()
        val again = sounds()
        runUntil { composeTexts(again).isNotEmpty() && selected(again) == "soundOptionRadioButton-classic" }
    }

    @Test
    fun `navigation app resets the stored default app`() {
        // The row shows once a default navigation app is stored. The app stores none by a tap: navigating to a task, its
        // chooser keeps only the app chosen (NavigationAppBroadcastReceiver); HomeActivityModel's
        // OnSetDefaultNavigationAppIntent, which makes that app the default, is published by no screen of the code
        val store = component.navigationAppDataStore()
        runBlocking { store.setDefaultNavigationApp("com.google.android.apps.maps") }
        val home = account(R.string.account_item_title_app_settings)
        val title = app.getString(R.string.app_settings_nav_pref_title)
        tapRow(screen(home, AppSettingsFragment::class.java), title)
        val navigation = screen(home, NavigationPreferencesFragment::class.java)
        assertEquals(listOf(title, app.getString(R.string.setting_clear_default_navigation_app)), texts(navigation.view))
        navigation.binding.resetNavigationPrefContainer.performClick()
        val tag = NavigationPreferencesFragment.KEY_DIALOG_RESET_DEFAULT_NAVIGATION_APP
        runUntil { navigation.childFragmentManager.findFragmentByTag(tag) != null }
        (navigation.childFragmentManager.findFragmentByTag(tag) as CookbookSimpleDialog).positiveButton.performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.reset_navigation_app_confirmation_toast) }
        // back on app settings, which no longer offers the row
        val settings = screen(home, AppSettingsFragment::class.java)
        runUntil { shows(settings, app.getString(R.string.app_settings_offer_notification_sound_title)) && !shows(settings, title) }
        assertNull(runBlocking { store.defaultNavigationAppFlow.first() })
    }

    @Test
    fun `delivery preferences lists the seeded distances, and a new distance and auto-accept reach the stand-in`() {
        val home = account(R.string.account_item_title_delivery_preferences)
        val list = screen(home, DeliveryPreferencesFragment::class.java).view
        val miles = { distance: Double -> app.getString(R.string.max_dropoff_distance_formatted_miles, distance) }
        runUntil { miles(8.0) in composeTexts(list) }
        tapText(list, app.getString(R.string.max_dropoff_preference_title))
        // the slider runs over the seeded distances up to a car's limit (5, 8 and 10), at the stored 8; the courier picks 10
        val slider = nodes(list).first { SemanticsActions.SetProgress in it.config }
        assertEquals(ProgressBarRangeInfo(1f, 0f..2f, 1), slider.config[SemanticsProperties.ProgressBarRangeInfo])
        slider.config[SemanticsActions.SetProgress].action!!(2f)
        frames()
        tapText(list, "saveButton")
        runUntil { miles(10.0) in composeTexts(list) }
        // the slider's label shows 10 before the save lands: wait for the stand-in
        runUntil { courier().maxDropoffDistance == 10.0 }

        tapText(list, app.getString(R.string.auto_accept_preference_title))
        nodes(list).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        runUntil { app.getString(R.string.auto_accept_availability_screen_banner_title, app.getString(R.string.auto_accept_on)) in composeTexts(list) }
        assertEquals(true, courier().autoAcceptOffersEnabled)
    }

    @Test
    fun `app info's beta group invitation opens the invitation, which once accepted shows the courier in the group`() {
        val home = account(R.string.account_item_title_app_info)
        // its first rows show without scrolling
        val info = screen(home, AboutAppSettingsFragment::class.java)
        runUntil { find(info.view, app.getString(R.string.setting_beta_group_invitation)) != null }
        tapRow(info, app.getString(R.string.setting_beta_group_invitation))
        val invitation = screen(home, BetaGroupInvitationFragment::class.java)
        runUntil { texts(invitation.view).containsAll(listOf(app.getString(R.string.beta_group_invitation_header), "I'm interested")) }

        // "I'm interested", then "Got it": the screen shows the courier in the group, its button off
        // the screen has read that the courier is not in the group
        runUntil { invitation.binding.optedOutFooter.isShown && !invitation.binding.optedInFooter.isShown }
        touch(invitation.binding.imInterested)
        runUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        touch((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        runUntil { invitation.binding.optedInFooter.isShown && !invitation.binding.optedOutFooter.isShown }
        assertFalse(invitation.binding.imInterested.isEnabled)
    }

    @Test
    fun `push preferences list the seeded preferences without scrolling`() {
        val home = account(R.string.account_item_title_app_settings)
        tapRow(screen(home, AppSettingsFragment::class.java), app.getString(R.string.app_settings_push_settings_title))
        val push = screen(home, PushSettingsFragment::class.java)
        runUntil { texts(push.view).containsAll(listOf("New delivery offers", "Schedule reminders and open blocks", "Pay and cash-out updates")) }
    }

    @Test
    fun `the TurboTax invite shows its header, body and button`() {
        val invite = screen(account(R.string.setting_turbotax_invite), TurbotaxInviteFragment::class.java)
        val shown = listOf(R.string.turbotax_invite_header, R.string.turbotax_invite_body_lowlevel, R.string.turbotax_invite_claim_offer).map { app.getString(it) }
        runUntil { texts(invite.view).containsAll(shown) }
    }

    /** Signed in, the launcher's home with the account tab open and its row that shows the title tapped. */
    private fun account(title: Int): HomeActivity {
        signIn()
        val home = home()
        tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java).view
        runUntil { app.getString(title) in composeTexts(account) }
        tapText(account, app.getString(title))
        return home
    }

    /** The courier as the stand-in holds it now, fetched through the app's own driver service. */
    private fun courier(): Driver {
        var driver: Driver? = null
        component.driverService().syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(synced: Driver) { driver = synced }
            override fun onFailure(e: Throwable) = throw e
        })
        runUntil { driver != null }
        return driver!!
    }

    /**
     * In the app's database, the next read of the stored theme choice waits until the returned call, which returns once
     * it has landed. Synchronized values services made from then on use it.
     */
    private fun holdNextThemeRead(): () -> Unit {
        val repo = component.iSynchronizedValueRepository()
        val db = repo.javaClass.getDeclaredField("__db").apply { isAccessible = true }.get(repo)
        val field = DriverDatabase_Impl::class.java.getDeclaredField("_iSynchronizedValueRepository").apply { isAccessible = true }
        val gate = CompletableDeferred<Unit>()
        val held = AtomicBoolean()
        val landed = AtomicBoolean()
        field.set(db, object : ISynchronizedValueRepository by repo {
            override suspend fun fetchById(valueId: String): SynchronizedValue? {
                if (valueId != "DARK_MODE_PREFERENCE" || !held.compareAndSet(false, true)) return repo.fetchById(valueId)
                gate.await()
                return repo.fetchById(valueId).also { landed.set(true) }
            }
        })
        return { gate.complete(Unit); runUntil { landed.get() } }
    }

    /** Whether the list shows a row with the text, scrolling the list down to it. */
    private fun shows(screen: Fragment, text: String): Boolean {
        val list = screen.requireView() as? RecyclerView ?: screen.requireView().findViewById(R.id.list)
        return (0 until (list.adapter?.itemCount ?: 0)).any { list.scrollToPosition(it); frames(); find(screen.view, text) != null }
    }

    /** Taps the list row that shows the text, scrolling the list down to it (a row the screen adds late is waited for). */
    private fun tapRow(screen: Fragment, text: String) {
        runUntil { shows(screen, text) }
        var row = find(screen.view, text)!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        frames()
    }

    private fun find(view: View?, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> view.children.firstNotNullOfOrNull { find(it, text) }
        else -> null
    }
}
