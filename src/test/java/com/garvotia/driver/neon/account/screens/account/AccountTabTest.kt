package com.garvotia.driver.neon.account.screens.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.integration.compose.DisplayedDrawableKey
import com.garvotia.android.platform.api.response.session
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramSummaryBinding
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramInformationBottomSheetFragment
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramSummaryFragment
import com.garvotia.driver.help.HelpFragment
import com.garvotia.driver.help.ReportDiscriminationFragment
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.neon.account.driverCard.chooseCard.view.DriverCardChooseCardFragment
import com.garvotia.driver.neon.account.driverCard.settings.view.DriverCardSettingsFragment
import com.garvotia.driver.neon.account.driverCard.views.DriverCardActivationFragment
import com.garvotia.driver.neon.account.driverCard.views.DriverCardGetANewCardFragment
import com.garvotia.driver.neon.account.delete.view.LogoutFragment
import com.garvotia.driver.neon.account.personalinfo.editaddress.view.EditHomeAddressFragment
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment
import com.garvotia.driver.neon.account.personalinfo.view.PersonalInfoFragment
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressFragment
import com.garvotia.driver.neon.account.screens.editbankaccount.view.EditBankInfoFragment
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity
import com.garvotia.driver.pay.PaymentInfoFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.nodes
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.tapText
import com.garvotia.driver.startup.Launcher.touchText
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.localbookbook.SelectionBottomActionSheet
import com.garvotia.toggles.InMemoryToggleCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The account tab's rows, tapped as the courier taps them, open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class AccountTabTest {

    @get:Rule
    val backend = BackendRule()

    @Before
    fun noAnimations() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /** Signed in, from the launcher (drawn as a device draws, or not): the account tab (Compose), and the row that shows the title tapped. */
    private fun accountRow(title: Int, drawn: Boolean = false): HomeActivity {
        Launcher.signIn()
        val home = if (drawn) Launcher.drawnHome() else Launcher.home()
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java).view
        runUntil { home.getString(title) in composeTexts(account) }
        tapText(account, home.getString(title))
        return home
    }

    /** The picture that the account tab's header shows as the courier's photo. */
    private fun headerPhoto(account: View?) = nodes(account).firstOrNull { "driver photo" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        ?.config?.getOrNull(DisplayedDrawableKey)?.invoke() as? BitmapDrawable

    @Test
    fun `the header shows the courier's photo that the stand-in serves`() {
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java).view
        // the seeded photo is 40 x 30 (the placeholder is square)
        runUntil { headerPhoto(account)?.bitmap?.width == 40 }
        assertEquals(30, headerPhoto(account)!!.bitmap.height)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `after a second photo is uploaded from personal info, the header shows that one`() {
        Launcher.signIn()
        var home = Launcher.drawnHome()
        // the courier uploads a red, then a blue picture: personal info, Edit photo, a picture from the gallery, Use photo
        listOf(Color.RED, Color.BLUE).forEach { color ->
            Launcher.tab(home, R.id.accounts_tab_graph)
            val account = screen(home, AccountFragment::class.java).view
            runUntil { home.getString(R.string.account_item_title_personal_info) in composeTexts(account) }
            touchText(account, home.getString(R.string.account_item_title_personal_info))
            val rows = screen(home, PersonalInfoFragment::class.java).binding.list
            runUntil { rows.findViewById<View>(R.id.edit_photo)?.isShown == true }
            Launcher.touch(rows.findViewById(R.id.edit_photo))
            Launcher.touch(screen(home, EditPhotoFragment::class.java).binding.chooseButton)
            Launcher.photoPickerOpened(home, null)
            val picture = File(home.cacheDir, "picked.png")
            picture.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            runUntil { shadowOf(home).peekNextStartedActivityForResult()?.intent?.component?.className == CropPhotoFullScreenActivity::class.java.name }
            val launch = shadowOf(home).nextStartedActivityForResult.intent
            val crop = Robolectric.buildActivity(CropPhotoFullScreenActivity::class.java, launch).setup().get()
            runUntil { crop.findViewById<View>(R.id.usePhotoBtn).isShown }
            Launcher.touch(crop.findViewById(R.id.usePhotoBtn))
            runUntil { crop.isFinishing }
            shadowOf(home).receiveResult(launch, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
            // the uploaded photo closes the edit screen by starting home afresh
            runUntil { shadowOf(home).peekNextStartedActivity() != null }
            home = Launcher.home(Launcher.next(home, HomeActivity::class.java))
        }
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java).view
        runCatching { runUntil { headerPhoto(account)?.bitmap?.run { getPixel(width / 2, height / 2) } == Color.BLUE } }
            .onFailure { throw AssertionError(headerPhoto(account)?.bitmap?.run { "${width}x$height ${Integer.toHexString(getPixel(width / 2, height / 2))}" }, it) }
    }

    @Test
    fun `Payment info opens the payment info screen`() {
        screen(accountRow(R.string.account_item_title_payment_info), PaymentInfoFragment::class.java)
    }

    @Test
    fun `Driver card opens the card management screen, whose activation and new card screens' buttons carry their words`() {
        val home = accountRow(R.string.account_item_title_driver_card)
        fun physicalCard(row: String) {
            val choose = screen(home, DriverCardChooseCardFragment::class.java).view
            runUntil { home.getString(R.string.driver_card_choose_card_physical_title) in composeTexts(choose) }
            touchText(choose, home.getString(R.string.driver_card_choose_card_physical_title))
            // the physical card's settings, once they show the seeded card, and its row
            val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            fun settings() = host.childFragmentManager.fragments.filterIsInstance<DriverCardSettingsFragment>().firstOrNull()?.view
            runUntil { "Courier card" in composeTexts(settings()) && Launcher.tappable(settings(), row) != null }
            touchText(settings(), row)
        }
        physicalCard("activateNewPhysicalCardSection")
        val activate = screen(home, DriverCardActivationFragment::class.java).binding.activateButton
        assertEquals(home.getString(R.string.driver_card_activation_button_activate), activate.text.toString())
        assertTrue(activate.isShown && activate.height > 0)
        home.onBackPressedDispatcher.onBackPressed()
        physicalCard("getNewPhysicalCardSection")
        val getANewCard = screen(home, DriverCardGetANewCardFragment::class.java).binding.getANewCardButton
        assertEquals(home.getString(R.string.driver_card_get_a_new_card_get_a_new_card_button), getANewCard.text.toString())
        assertTrue(getANewCard.isShown && getANewCard.height > 0)
    }

    @Test
    fun `View my stats opens the courier's stats, whose level sheet shows the loaded level and no error`() {
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java).view
        runUntil { "View my stats" in composeTexts(account) }
        touchText(account, "View my stats")
        val stats = screen(home, DriverIncentiveProgramSummaryFragment::class.java)
        val badge = DataBindingUtil.getBinding<FragmentDriverIncentiveProgramSummaryBinding>(stats.requireView())!!.levelBadge
        runUntil { badge.text.isNotBlank() }
        Launcher.touch(badge)
        fun sheet() = stats.childFragmentManager.fragments.filterIsInstance<DriverIncentiveProgramInformationBottomSheetFragment>().firstOrNull()
        runUntil { sheet()?.view != null && sheet()!!.binding.mainView.isShown }
        val views = sheet()!!.binding
        assertTrue(views.title.text.isNotBlank())
        assertTrue(listOf(views.errorView, views.redCross, views.errorModalTitle).none { it.isShown })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `the first visit's dark-mode sheet shows its three choices and keeps the one touched`() {
        Launcher.signIn()
        val home = Launcher.drawnHome()
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java)
        val sheet = { account.childFragmentManager.findFragmentByTag(SelectionBottomActionSheet.SELECTION_ACTION_SHEET_TAG) as? SelectionBottomActionSheet }
        runUntil { sheet()?.view != null }
        Launcher.frames()
        // each choice's row stands whole in the sheet's window
        val choices = sheet()!!.binding.itemChoicesLayout.children.toList()
        val shown = choices.filter { row -> Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height && it.width() == row.width } }
        val labels = listOf(R.string.dark_mode_preference_type_light_mode, R.string.dark_mode_preference_type_dark_mode, R.string.dark_mode_preference_type_follow_system)
        assertEquals(labels.map { home.getString(it) }, shown.flatMap { Launcher.texts(it) })
        Launcher.touch(shown[1])
        runUntil { account.childFragmentManager.findFragmentByTag("dark_mode_pref_persisted_dialog") != null }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `Help's report discrimination opens its screen, whose Call 911, confirmed, opens the dialer`() {
        val home = accountRow(R.string.screen_title_help, drawn = true)
        val topics = screen(home, HelpFragment::class.java).requireView().findViewById<ListView>(R.id.help_list_view)
        val topic = home.getString(R.string.help_topic_report_discrimination)
        runUntil { topics.childCount > 0 }
        Launcher.touch(topics.children.first { topic in Launcher.texts(it) })
        val report = screen(home, ReportDiscriminationFragment::class.java)
        assertTrue(Launcher.texts(report.view).containsAll(listOf("Start report", "Call 911")))

        // its confirmation shows its message and buttons, and its positive button, touched, dials 911
        Launcher.touch(report.requireView().findViewById(R.id.call911))
        val confirm = { report.childFragmentManager.fragments.firstOrNull { it is CookbookSimpleDialog } as CookbookSimpleDialog? }
        runUntil { confirm()?.dialog?.isShowing == true }
        val dialog = confirm()!!
        assertTrue(Launcher.texts(dialog.requireDialog().window!!.decorView).containsAll(listOf(
            home.getString(R.string.report_discrimination_call_911_confirmation_body),
            home.getString(R.string.report_discrimination_call_911_confirmation_positive),
            home.getString(R.string.report_discrimination_call_911_confirmation_negative))))
        Launcher.touch(dialog.positiveButton)
        runUntil { !dialog.isAdded }
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:911", dial.dataString)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun `Log out during a delivery tells the courier why, and the notice's button, touched, closes it with the courier signed in`() {
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java)
        val logout = home.getString(R.string.logout)
        // the courier scrolls the account screen down to Log out
        runUntil {
            (Launcher.tappable(account.view, logout) != null).also { found ->
                if (!found) Launcher.nodes(account.view).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 300f)
            }
        }
        touchText(account.view, logout)
        val notice = { account.childFragmentManager.fragments.firstOrNull { it is CookbookSimpleDialog } as CookbookSimpleDialog? }
        runUntil { notice()?.dialog?.isShowing == true }
        val dialog = notice()!!
        assertTrue(Launcher.texts(dialog.requireDialog().window!!.decorView).containsAll(listOf(R.string.logout_during_delivery_dialog_title,
            R.string.logout_during_delivery_dialog_body, R.string.logout_during_delivery_dialog_button).map { home.getString(it) }))
        Launcher.touch(dialog.positiveButton)
        runUntil { !dialog.isAdded }
        assertTrue(Launcher.shown(home) is AccountFragment && !home.isFinishing)
    }

    @Test
    fun `Personal info's cash-out method opens the bank editor, whose labelled fields' edit the stand-in holds`() {
        val home = accountRow(R.string.account_item_title_personal_info)
        val personal = screen(home, PersonalInfoFragment::class.java)
        val rows = personal.binding.list
        val method = home.getString(R.string.cashout_method_title)
        runCatching { runUntil { rows.children.any { method in Launcher.texts(it) } } }
            .onFailure { throw AssertionError("${rows.adapter?.itemCount} ${rows.children.map { Launcher.texts(it) }.toList()}", it) }
        rows.children.first { method in Launcher.texts(it) }.performClick()
        val editor = screen(home, EditBankInfoFragment::class.java).binding
        runUntil { editor.routingNumberEditText.text.toString() == "071000013" }
        assertEquals(home.getString(R.string.edit_bank_account_title), home.supportActionBar?.title?.toString())
        assertTrue(Launcher.texts(editor.root).containsAll(listOf("Checking", "Savings", "Update")))
        // each field carries its label, and "Account type" stands between the account number's confirmation and its choices
        val fields = with(editor) {
            listOf(accountHolderEditContainer, routingNumberEditContainer, confirmRoutingNumberEditContainer, accountNumberEditContainer, confirmAccountNumberEditContainer)
        }
        assertEquals(
            listOf("Account holder name", "Routing number", "Confirm routing number", "Account number", "Confirm account number"),
            fields.map { it.hint.toString() }
        )
        assertTrue(editor.confirmAccountNumberEditContainer.bottom <= editor.accountTypeLabel.top && editor.accountTypeLabel.bottom <= editor.accountTypeRadioGroup.top)
        editor.accountNumberEditText.setText("000123454321")
        editor.confirmAccountNumberEditText.setText("000123454321")
        runUntil { editor.updateButton.isEnabled }
        editor.updateButton.performClick()
        screen(home, PersonalInfoFragment::class.java)
        val held = CoroutineScope(Dispatchers.IO).async { Launcher.component.iBankAccountService().getBankInfo() }
        runUntil { held.isCompleted }
        assertEquals("********4321", held.getCompleted()!!.accountNumber)
    }

    @Test
    fun `Personal info's address editor turns Update on at the courier's first edit, of the unit`() {
        val home = accountRow(R.string.account_item_title_personal_info)
        val rows = screen(home, PersonalInfoFragment::class.java).binding.list
        val address = home.getString(R.string.address_label)
        runUntil { rows.children.any { address in Launcher.texts(it) } }
        Launcher.touch(rows.children.first { address in Launcher.texts(it) })
        val editor = screen(home, EditHomeAddressFragment::class.java).binding
        runUntil { editor.editStreetAddress.text.toString() == "1420 W Fulton St" }
        assertFalse(editor.updateButton.isEnabled)
        editor.editUnitAddress.setText("Apt 4")
        assertTrue(editor.updateButton.isEnabled)
    }

    @Test
    fun `Personal info's new address editor, its street cleared, keeps Update off`() {
        // the new personal info screens, on as the debug screen turns their toggle on
        InMemoryToggleCache.overrides["personal_info_ui_updates"] = true
        val home = accountRow(R.string.account_item_title_personal_info)
        val personal = screen(home, com.garvotia.driver.neon.account.personalinfov2.PersonalInfoFragment::class.java).view
        runUntil { Launcher.tappable(personal, home.getString(R.string.address_label)) != null }
        touchText(personal, home.getString(R.string.address_label))
        val editor = screen(home, EditAddressFragment::class.java).view
        fun tagged(tag: String) = nodes(editor).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        runUntil { tagged("streetAddressField").config.getOrNull(SemanticsProperties.EditableText)?.text?.isNotEmpty() == true }
        tagged("streetAddressField").config[SemanticsActions.SetText].action!!(AnnotatedString(""))
        runUntil { home.getString(R.string.edit_address_street_error_text) in composeTexts(editor) }
        assertTrue(SemanticsProperties.Disabled in tagged("actionButton").config)
        InMemoryToggleCache.overrides.remove("personal_info_ui_updates")
    }

    /** Personal info's Delete account, touched at the end of its rows and confirmed: the hybrid screen that it starts, once it loads its page. */
    private fun deletePage(home: HomeActivity): HybridWebActivity {
        val personal = screen(home, PersonalInfoFragment::class.java)
        val rows = personal.binding.list
        val delete = home.getString(R.string.delete_account_label)
        // the courier scrolls down to Delete account, the last row, and touches it
        runUntil { runCatching { personal.viewModel.getData() }.getOrNull()?.isNotEmpty() == true }
        rows.scrollToPosition(personal.viewModel.getData().size - 1)
        runUntil { rows.children.any { delete in Launcher.texts(it) } }
        Launcher.touch(rows.children.first { delete in Launcher.texts(it) })
        val confirm = { personal.childFragmentManager.fragments.firstOrNull { it is CookbookSimpleDialog } as CookbookSimpleDialog? }
        runUntil { confirm()?.dialog?.isShowing == true }
        Launcher.touch(confirm()!!.positiveButton)
        val page = Robolectric.buildActivity(HybridWebActivity::class.java, shadowOf(home).peekNextStartedActivityForResult().intent).setup().get()
        runUntil { shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        return page
    }

    @Test
    fun `Personal info's Delete account, confirmed, opens the delete page on the stand-in's https address`() {
        val page = deletePage(accountRow(R.string.account_item_title_personal_info))
        assertEquals("https://127.0.0.1:8443/delete/account?platformtype=android", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun `the logout screen that the delete page asks for shows no tab bar and stays at the back key, the courier signed in`() {
        val home = accountRow(R.string.account_item_title_personal_info, drawn = true)
        val page = deletePage(home)
        // the deleted account's page asks the app to log out, and the hybrid screen closes with that result
        Launcher.pageEvent(page.findViewById(R.id.webView), "ghs://logout")
        runUntil { page.isFinishing }
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        val logout = screen(home, LogoutFragment::class.java)
        // only its Logout button ends it: no tab leads away
        assertFalse(home.findViewById<View>(R.id.bottom_navigation_view).isShown)
        Launcher.backKey(home)
        assertSame(logout, Launcher.shown(home))
        assertTrue(logout.requireView().findViewById<View>(R.id.action_button).isShown)
        assertTrue(!home.isFinishing && Launcher.app.authenticator.authenticatedSessionState().session() != null)
    }
}
