package com.garvotia.driver.views

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.availability.v2.AvailabilityV2Fragment
import com.garvotia.driver.availability.v2.state.AvailabilityStates.ClockedInState
import com.garvotia.driver.databinding.FragmentAvailabilityBinding
import com.garvotia.driver.databinding.FragmentBonusCardV2Binding
import com.garvotia.driver.databinding.FragmentHomeBinding
import com.garvotia.driver.databinding.FragmentHomeTaskListBinding
import com.garvotia.driver.databinding.ListItemHomeTaskCompleteBinding
import com.garvotia.driver.driver.address.UpdateAddressReminderFragment
import com.garvotia.driver.help.HelpFragment
import com.garvotia.driver.help.ReportDiscriminationFragment
import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.home.taskList.HomeTaskListFragment
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.neon.account.personalinfo.data.PersonalInfoCellData
import com.garvotia.driver.neon.account.personalinfo.editaddress.view.EditHomeAddressFragment
import com.garvotia.driver.neon.account.personalinfo.view.PersonalInfoFragment
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceFragment
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.neon.account.screens.editbankaccount.view.EditBankInfoFragment
import com.garvotia.driver.pay.PaymentInfoFragment
import com.garvotia.driver.pay.version3.view.BonusDetailV2Fragment
import com.garvotia.driver.pay.version3.view.PaySummaryFragment
import com.garvotia.driver.settings.AboutAppSettingsFragment
import com.garvotia.driver.sos.SoSActivity
import com.garvotia.driver.sos.SoSFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.tapText
import com.garvotia.driver.startup.Launcher.texts
import com.garvotia.driver.startup.Launcher.unmerged
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.startup.SplashScreenActivity
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantFragment
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment
import com.garvotia.driver.tasks.gotOrder.view.GotOrderFragment
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The main screens drawn as a phone draws them, reached by taps from the launcher: no text shows over another,
 * no label shows twice, and each text and control shown has a size and stands in the window or in what scrolls. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ScreenLayoutTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun `home, the pay summary, app info, proof of insurance and the bank editor read well`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.drawnHome()
        val unreadable = readable(home, "home").toMutableList()

        Launcher.tab(home, R.id.earnings_tab_graph)
        runUntil { screen(home, PaySummaryFragment::class.java).binding.totalEarnings.text.isNotEmpty() }
        unreadable += readable(home, "pay_summary")
        // a courier's swipe to the end of the summary brings the week's total and earnings history into the window
        val summary = screen(home, PaySummaryFragment::class.java).binding
        summary.statefulScroll.fullScroll(View.FOCUS_DOWN)
        unreadable += readable(home, "pay_summary_end")
        assertTrue(listOf(summary.totalEarnings, summary.earningsHistoryButton2).all { it.getGlobalVisibleRect(Rect()) })

        Launcher.tab(home, R.id.accounts_tab_graph)
        account(home, R.string.account_item_title_app_info)
        runUntil { texts(screen(home, AboutAppSettingsFragment::class.java).view).contains(home.getString(R.string.setting_beta_group_invitation)) }
        unreadable += readable(home, "app_info")

        home.onBackPressedDispatcher.onBackPressed()
        account(home, R.string.account_item_title_personal_info)
        personalRow(home, R.string.proof_of_health_insurance_label)
        val insurance = screen(home, ProofOfHealthInsuranceFragment::class.java).binding
        runUntil { insurance.uploadBadge.text == home.getString(R.string.proof_of_health_insurance_badge_not_submitted) }
        unreadable += readable(home, "proof_of_insurance")

        home.onBackPressedDispatcher.onBackPressed()
        personalRow(home, R.string.cashout_method_title)
        runUntil { screen(home, EditBankInfoFragment::class.java).binding.routingNumberEditText.text.toString() == "071000013" }
        unreadable += readable(home, "bank_editor")
        assertEquals(emptyList<String>(), unreadable)
    }

    @Test
    fun `home's list names a done pickup's store, and the closed-restaurant report's Submit shows its word`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.drawnHome()

        // the list view, scrolled down: the drop-off under way (Nadia P.'s) has its pickup done, whose row names the store
        Launcher.touch(Launcher.shown(home)!!.requireView().findViewById(R.id.listViewIcon))
        val list = DataBindingUtil.getBinding<FragmentHomeTaskListBinding>(screen(home, HomeTaskListFragment::class.java).requireView())!!.recyclerView
        fun done() = list.children.firstOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) is ListItemHomeTaskCompleteBinding && "Tamarind House" in texts(it) }
        runUntil { (done() != null).also { if (!it) list.scrollBy(0, list.height / 3) } }
        list.scrollBy(0, done()!!.top - list.height / 3)
        Launcher.frames()
        // its time and its store each read whole, one over the other
        val words = (done() as ViewGroup).children.filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.toList()
        val at = words.map { Rect().also { rect -> assertTrue(it.getGlobalVisibleRect(rect) && rect.width() == it.width && rect.height() == it.height) } }
        assertEquals(2, words.size)
        assertFalse(Rect.intersects(at[0], at[1]))

        // a pickup's got-order screen: its problem list's restaurant closed opens the report, whose Submit reads "Submit"
        list.scrollToPosition(0)
        val pickup = task(home, "Saffron Kitchen", PickupTaskDetailsFragment::class.java)
        runUntil { Launcher.tappable(pickup, "markArrivedButton") != null }
        Launcher.touchText(pickup, "markArrivedButton")
        fun card() = Launcher.nodes(pickup).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Priya" in it.text } && SemanticsActions.OnClick in node.config }
        fun scroll(by: Float) = Launcher.nodes(pickup).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, by)
        runUntil { (Launcher.shown(home) is GotOrderFragment || card() != null).also { if (!it) scroll(home.window.decorView.height / 3f) } }
        if (Launcher.shown(home) !is GotOrderFragment) {
            scroll(card()!!.boundsInWindow.top - home.window.decorView.height / 3f)
            Launcher.touchText(pickup, card()!!.config[SemanticsProperties.Text].first().text)
        }
        val gotOrder = screen(home, GotOrderFragment::class.java)
        runUntil { Launcher.tappable(gotOrder.view, "tapButton") != null }
        Launcher.touchText(gotOrder.view, "tapButton")
        runUntil { gotOrder.childFragmentManager.fragments.any { it is TAPBottomSheetDialogFragment && it.view != null } }
        Launcher.touchText(gotOrder.childFragmentManager.fragments.first { it is TAPBottomSheetDialogFragment }.view, home.getString(R.string.problem_reason_restaurant_closed))
        val report = screen(home, ClosedRestaurantFragment::class.java).view
        runUntil { "submit" in tags(report) }
        val submit = node(report, "submit")
        val word = home.getString(R.string.closed_restaurant_btn_submit)
        assertEquals(listOf(word), submit.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text })
        assertTrue(submit.size.width > 0 && submit.boundsInWindow.bottom <= home.window.decorView.height && submit.boundsInWindow.right <= home.window.decorView.width)
        assertEquals(1, lines(unmerged(report).first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == word } }))
    }

    @Test
    fun `a simple dialog, report discrimination's 911 confirmation, and a bottom sheet, a bonus's details, read well`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.drawnHome()

        // the earnings tab's bonus card: a bonus, scrolled to and touched, opens its details sheet
        Launcher.tab(home, R.id.earnings_tab_graph)
        val card = { screen(home, PaySummaryFragment::class.java).childFragmentManager.findFragmentById(R.id.bonusFrame)?.view }
        runUntil { "Complete 3 deliveries today" in texts(card()) }
        val bonus = DataBindingUtil.getBinding<FragmentBonusCardV2Binding>(card()!!)!!.bonusList.children.first { "Complete 3 deliveries today" in texts(it) }
        bonus.requestRectangleOnScreen(Rect(0, 0, bonus.width, bonus.height), true)
        Launcher.frames()
        Launcher.touch(bonus)
        val sheet = { home.supportFragmentManager.findFragmentByTag("BonusDetail") as BonusDetailV2Fragment? }
        // its progress and its terms
        runUntil { texts(sheet()?.view).any { it.startsWith("Deliveries count when") } }
        val unreadable = readable(sheet()!!.requireDialog().window!!.decorView, "bonus_detail").toMutableList()
        sheet()!!.requireDialog().onBackPressed()

        // help's report discrimination: Call 911, touched, asks to confirm
        Launcher.tab(home, R.id.accounts_tab_graph)
        account(home, R.string.screen_title_help)
        val topics = screen(home, HelpFragment::class.java).requireView().findViewById<ViewGroup>(R.id.help_list_view)
        runUntil { topics.children.any { home.getString(R.string.help_topic_report_discrimination) in texts(it) } }
        Launcher.touch(topics.children.first { home.getString(R.string.help_topic_report_discrimination) in texts(it) })
        val report = screen(home, ReportDiscriminationFragment::class.java)
        Launcher.touch(report.requireView().findViewById(R.id.call911))
        val confirm = { report.childFragmentManager.fragments.firstOrNull { it is CookbookSimpleDialog } as CookbookSimpleDialog? }
        runUntil { confirm()?.dialog?.isShowing == true }
        unreadable += readable(confirm()!!.requireDialog().window!!.decorView, "report_discrimination_911")
        assertEquals(emptyList<String>(), unreadable)
    }

    @Test
    fun `the address reminder, availability, SOS and the address editor read well, their fields labelled`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).create().start().postCreate(null).resume().get()
        runUntil { splash.isFinishing }
        val home = Launcher.next(splash, HomeActivity::class.java)
        // the reminder's Yes and No show their words on a background of another colour, and Yes takes a finger's tap
        val reminder = screen(home, UpdateAddressReminderFragment::class.java).binding
        runUntil { reminder.body.text.isNotEmpty() }
        val unreadable = readable(home, "address_reminder").toMutableList()
        listOf(reminder.yesButton, reminder.noButton).map { it.findViewById<TextView>(R.id.button) }.forEach {
            assertTrue(it.text.isNotBlank() && (it.background as ColorDrawable).color != it.currentTextColor)
        }
        Launcher.touch(reminder.yesButton)
        // Yes closes the reminder once the address is stored (a second Yes would close home too)
        runUntil { Launcher.shown(home) !is UpdateAddressReminderFragment }
        Launcher.home(home)

        // personal info's address row: the editor's five fields each carry their label
        Launcher.tab(home, R.id.accounts_tab_graph)
        account(home, R.string.account_item_title_personal_info)
        val personal = screen(home, PersonalInfoFragment::class.java)
        runUntil { runCatching { personal.viewModel.getData() }.getOrNull()?.any { it.label == PersonalInfoCellData.CellLabel.HOME_ADDRESS } == true }
        personal.binding.list.scrollToPosition(personal.viewModel.getData().indexOfFirst { it.label == PersonalInfoCellData.CellLabel.HOME_ADDRESS })
        personalRow(home, R.string.address_label)
        val address = screen(home, EditHomeAddressFragment::class.java).binding
        runUntil { address.editStreetAddress.text.toString().isNotEmpty() }
        unreadable += readable(home, "address_editor")
        assertEquals(listOf(R.string.edit_address_street_label, R.string.edit_address_unit_label, R.string.edit_address_city_label,
            R.string.edit_address_state_label, R.string.edit_address_zip_label).map { home.getString(it) },
            listOf(address.editStreetAddressContainer, address.editUnitAddressContainer, address.editCityContainer,
                address.editStateContainer, address.editZipContainer).map { it.hint.toString() })
        home.onBackPressedDispatcher.onBackPressed()

        // availability, from the banner on the tasks tab's home, shows its clock in/out bar
        Launcher.tab(home, R.id.tasks_tab_graph)
        DataBindingUtil.getBinding<FragmentHomeBinding>(screen(home, HomeFragment::class.java).requireView())!!.availabilityBanner.root.performClick()
        val availability = DataBindingUtil.getBinding<FragmentAvailabilityBinding>(screen(home, AvailabilityV2Fragment::class.java).requireView())!!
        runUntil { availability.state?.clockedInState == ClockedInState.AVAILABLE }
        unreadable += readable(home, "availability")
        assertTrue(availability.barTouchArea.height > 0 && availability.bar.height > 0)

        // SOS, from the toolbar: its sections and the 911 swipe bar stand in the window or in its scroll
        runUntil { home.findViewById<View>(R.id.menu_item_sos)?.isShown == true }
        home.findViewById<View>(R.id.menu_item_sos).performClick()
        val sos = Launcher.next(home, SoSActivity::class.java)
        val sosScreen = screen(sos, SoSFragment::class.java).binding
        unreadable += readable(sos, "sos")
        assertTrue(listOf(sosScreen.agentHeader, sosScreen.emergencyHeader, sosScreen.swipeButton).all { it.isShown && it.height > 0 })
        assertEquals(emptyList<String>(), unreadable)
    }

    @Test
    fun `the drop-off and pickup details and got order, opened from home's list, read well`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.drawnHome()

        val dropoff = task(home, "Nadia P.", DropoffTaskDetailsFragment::class.java)
        runUntil { "orderPlacedHeader" in tags(dropoff) }
        val unreadable = (readable(home, "dropoff_details") + unworded(dropoff, "dropoff_details")).toMutableList()
        // the two column headers of the order's times stand side by side
        assertFalse(node(dropoff, "orderPlacedHeader").boundsInWindow.overlaps(node(dropoff, "dinerEtaHeader").boundsInWindow))

        home.onBackPressedDispatcher.onBackPressed()
        val pickup = task(home, "Saffron Kitchen", PickupTaskDetailsFragment::class.java)
        runUntil { Launcher.tappable(pickup, "markArrivedButton") != null }
        unreadable += readable(home, "pickup_details") + unworded(pickup, "pickup_details")
        // the title names the task's order type (a standard one), not the drop-off
        assertEquals("Standard order", home.supportActionBar?.title?.toString())
        // the store's name and the pick-up time each read on a line, and the address stands in the window
        assertEquals(listOf(1, 1), listOf("restaurantName", "pickUpByTime").map { lines(node(pickup, it)) })
        assertTrue(node(pickup, "address").boundsInWindow.bottom <= home.window.decorView.height)

        Launcher.touchText(pickup, "markArrivedButton")
        fun card() = Launcher.nodes(pickup).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Priya" in it.text } && SemanticsActions.OnClick in node.config }
        fun scroll(by: Float) = Launcher.nodes(pickup).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, by)
        // once arrived, the courier scrolls down to the order's card (the arrival itself may open got order first)
        runCatching { runUntil { (Launcher.shown(home) is GotOrderFragment || card() != null).also { if (!it) scroll(home.window.decorView.height / 3f) } } }
            .onFailure { throw AssertionError(composeTexts(pickup).toString(), it) }
        if (Launcher.shown(home) !is GotOrderFragment) {
            scroll(card()!!.boundsInWindow.top - home.window.decorView.height / 3f)
            Launcher.touchText(pickup, card()!!.config[SemanticsProperties.Text].first().text)
        }
        val gotOrder = screen(home, GotOrderFragment::class.java).view
        // the screen opens on the order's summary, its steps below the window; the courier touches "get started" and the
        // first step opens in view (each step's header stands in its card's clickable row, so only the unmerged nodes hold it)
        val started = home.getString(R.string.got_order_get_started)
        runUntil { Launcher.tappable(gotOrder, started) != null }
        Launcher.touchText(gotOrder, started)
        runUntil { unmerged(gotOrder).any { it.config.getOrNull(SemanticsProperties.TestTag) == "stepHeaderText" } }
        unreadable += readable(home, "got_order") + unworded(gotOrder, "got_order")
        // each step's header reads on its line
        assertEquals(emptyList<String>(), unmerged(gotOrder).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "stepHeaderText" && lines(it) != 1 }.map { it.config[SemanticsProperties.Text].first().text })
        assertEquals(emptyList<String>(), unreadable)
    }

    @Test
    fun `the tab bar is gone on the address reminder and a task's details, and back on the tabs' own screens`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).create().start().postCreate(null).resume().get()
        runUntil { splash.isFinishing }
        val home = Launcher.next(splash, HomeActivity::class.java)
        val tabs = home.findViewById<View>(R.id.bottom_navigation_view)
        fun tabsShown(): Boolean {
            Launcher.frames()
            return tabs.isShown && tabs.getGlobalVisibleRect(Rect())
        }

        val reminder = screen(home, UpdateAddressReminderFragment::class.java).binding
        assertFalse(tabsShown())
        Launcher.touch(reminder.yesButton)
        runUntil { Launcher.shown(home) !is UpdateAddressReminderFragment }
        Launcher.home(home)
        assertTrue(tabsShown())

        task(home, "Saffron Kitchen", PickupTaskDetailsFragment::class.java)
        assertFalse(tabsShown())
        // the toolbar's up arrow, touched, goes back to the list, and the Account tab, touched, opens the account
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
        Launcher.touch(toolbar.children.first { it.contentDescription == toolbar.navigationContentDescription })
        screen(home, HomeTaskListFragment::class.java)
        assertTrue(tabsShown())
        Launcher.touch(home.findViewById(R.id.accounts_tab_graph))
        screen(home, AccountFragment::class.java)
        assertTrue(tabsShown())
    }

    @Test
    fun `on availability, opened from home's banner, the Earnings tab touched opens the earnings tab, and Tasks home again`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.drawnHome()
        val banner = DataBindingUtil.getBinding<FragmentHomeBinding>(screen(home, HomeFragment::class.java).requireView())!!.availabilityBanner.root
        runUntil { banner.isShown }
        Launcher.touch(banner)
        screen(home, AvailabilityV2Fragment::class.java)

        Launcher.touch(home.findViewById(R.id.earnings_tab_graph))
        val summary = runCatching { screen(home, PaySummaryFragment::class.java).binding }
            .getOrElse { throw AssertionError("Earnings touched, ${Launcher.shown(home)?.javaClass?.simpleName} shows", it) }
        runUntil { summary.totalEarnings.text.isNotEmpty() }
        Launcher.touch(home.findViewById(R.id.tasks_tab_graph))
        // home's sheet lists the current pickup again
        runUntil { "Saffron Kitchen" in texts(screen(home, HomeFragment::class.java).view) }
    }

    @Test
    fun `account violations' link opens the portal's page in the hybrid web view, under its toolbar, which spans the window with its title whole, to the window's end`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.drawnHome()
        Launcher.follow(home, Intent(Intent.ACTION_VIEW, Uri.parse("ghd://account_violations")))
        val started = mutableListOf<Intent>()
        runUntil { started += generateSequence { shadowOf(home).nextStartedActivity }; started.any { it.component?.className == HybridWebActivity::class.java.name } }
        val web = Robolectric.buildActivity(HybridWebActivity::class.java, started.first { it.component?.className == HybridWebActivity::class.java.name }).setup().get()
        assertEquals(emptyList<String>(), readable(web, "hybrid_web"))
        val content = web.findViewById<View>(android.R.id.content)
        val toolbar = web.findViewById<View>(R.id.toolbar)
        // Robolectric's web view draws no page and sizes itself to nothing: the size its layout asks of it is what a device's takes
        val asked = Launcher.askedSpecs(web.findViewById(R.id.webView))
        assertEquals(listOf(content.width, content.height - toolbar.height).map { MeasureSpec.makeMeasureSpec(it, MeasureSpec.EXACTLY) }, asked)
        // the page names itself, as the portal's pages do, by the link that the web view hands its client; the toolbar
        // spans the window and shows that title whole
        val page = web.findViewById<WebView>(R.id.webView)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("ghs://settitle#{\"title\":\"Account violations\"}")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        runUntil { web.supportActionBar?.title?.toString() == "Account violations" }
        Launcher.frames()
        val title = (toolbar as ViewGroup).children.filterIsInstance<TextView>().single { it.text.toString() == "Account violations" }
        assertTrue(toolbar.width == content.width && title.width > 0 && title.layout.getEllipsisCount(0) == 0)
    }

    @Test
    fun `report discrimination's Start report opens the report form in the web page screen, whose web view is as wide as the window`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.drawnHome()
        Launcher.touch(home.findViewById(R.id.accounts_tab_graph))
        val account = screen(home, AccountFragment::class.java).view
        runUntil { home.getString(R.string.screen_title_help) in composeTexts(account) }
        Launcher.touchText(account, home.getString(R.string.screen_title_help))
        val topics = screen(home, HelpFragment::class.java).requireView().findViewById<ViewGroup>(R.id.help_list_view)
        runUntil { topics.children.any { home.getString(R.string.help_topic_report_discrimination) in texts(it) } }
        Launcher.touch(topics.children.first { home.getString(R.string.help_topic_report_discrimination) in texts(it) })
        Launcher.touch(screen(home, ReportDiscriminationFragment::class.java).requireView().findViewById(R.id.startReport))
        // (the seed's offers may meanwhile have started the offer screen)
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == WebViewActivity::class.java.name }
        val web = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
        Launcher.frames()
        // Robolectric's web view sizes itself to nothing: the width its layout asks of it is what a device's takes
        val asked = Launcher.askedSpecs(web.findViewById(R.id.webView))[0]
        assertEquals(MeasureSpec.toString(MeasureSpec.makeMeasureSpec(web.window.decorView.width, MeasureSpec.EXACTLY)), MeasureSpec.toString(asked))
    }

    @Test
    fun `payment info's support form opens the in-app web page, whose web view is as wide as the window`() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Launcher.signIn()
        val home = Launcher.drawnHome()
        Launcher.touch(home.findViewById(R.id.accounts_tab_graph))
        val account = screen(home, AccountFragment::class.java).view
        runUntil { home.getString(R.string.account_item_title_payment_info) in composeTexts(account) }
        Launcher.touchText(account, home.getString(R.string.account_item_title_payment_info))
        Launcher.touch(screen(home, PaymentInfoFragment::class.java).requireView().findViewById(R.id.supportForm))
        val web = screen(home, WebFragment::class.java).requireView()
        Launcher.frames()
        // Robolectric's web view sizes itself to nothing: the width its layout asks of it is what a device's takes
        val asked = Launcher.askedSpecs(web.findViewById(R.id.web_page))[0]
        val width = home.findViewById<View>(android.R.id.content).width
        assertEquals(MeasureSpec.toString(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)), MeasureSpec.toString(asked))
    }

    /** From home's list, the task of the row that shows [row]: its screen's view. */
    private fun task(home: HomeActivity, row: String, type: Class<out Fragment>): View? {
        if (Launcher.shown(home) is HomeFragment) Launcher.touch(Launcher.shown(home)!!.requireView().findViewById(R.id.listViewIcon))
        val list = DataBindingUtil.getBinding<FragmentHomeTaskListBinding>(screen(home, HomeTaskListFragment::class.java).requireView())!!.recyclerView
        // the courier scrolls the list down to the row, then up to the window's middle
        runUntil { list.children.any { row in texts(it) }.also { if (!it) list.scrollBy(0, list.height / 3) } }
        list.scrollBy(0, list.children.first { row in texts(it) }.top - list.height / 3)
        Launcher.frames()
        Launcher.touch(list.children.first { row in texts(it) }.findViewById(R.id.taskCard))
        return screen(home, type).view
    }

    private fun tags(root: View?) = Launcher.nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    private fun node(root: View?, tag: String) = Launcher.nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** The lines the text node's layout takes. */
    private fun lines(node: SemanticsNode): Int {
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.first().lineCount
    }

    /** The Compose texts under [root] laid out with no width, and the buttons shown in the window that carry no word. */
    private fun unworded(root: View?, name: String): List<String> {
        val window = root!!.rootView.let { androidx.compose.ui.geometry.Rect(0f, 0f, it.width.toFloat(), it.height.toFloat()) }
        fun words(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ")
        return unmerged(root).filter { words(it).isNotBlank() && it.size.width == 0 }.map { "$name: ${words(it)} has no width" } +
            Launcher.nodes(root).filter {
                it.config.getOrNull(SemanticsProperties.Role) == Role.Button && words(it).isBlank() && it.size.width > 0 && it.boundsInWindow.overlaps(window)
            }.map { "$name: ${it.config.getOrNull(SemanticsProperties.TestTag) ?: "a button"} has no word" }
    }

    private fun account(home: HomeActivity, title: Int) {
        val account = screen(home, AccountFragment::class.java).view
        runUntil { home.getString(title) in composeTexts(account) }
        tapText(account, home.getString(title))
    }

    private fun personalRow(home: HomeActivity, label: Int) {
        val rows = screen(home, PersonalInfoFragment::class.java).binding.list
        runUntil { rows.children.any { home.getString(label) in texts(it) } }
        rows.children.first { home.getString(label) in texts(it) }.performClick()
    }

    /**
     * Draws the window to target/screens/<name>.png; gives the texts shown over another, the labels shown twice, the
     * controls of no size and the texts and controls outside the window with nothing that scrolls or drags them in.
     */
    private fun readable(activity: Activity, name: String): List<String> = readable(activity.window.decorView, name)

    /** As above, for the window whose decor view is [root] (a dialog's, a sheet's). */
    private fun readable(root: View, name: String): List<String> {
        Launcher.frames()
        val drawn = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { drawn.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shown = mutableListOf<Pair<TextView, Rect>>()
        val unreached = mutableListOf<String>()
        fun walk(view: View, moves: Boolean) {
            if (view.id == R.id.map) return // the map's own note (no Play services here) is drawn under the views over the map
            if (view is Snackbar.SnackbarLayout) return // a snackbar is a passing message, drawn over the screen on purpose
            val rect = Rect()
            if (view is TextView && view.isShown && view.text.isNotBlank() && view.getGlobalVisibleRect(rect)) shown += view to rect
            val named = view.isShown && (view.isClickable || view is TextView && view.text.isNotBlank())
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val what = if (view is TextView && view.text.isNotBlank()) view.text.toString() else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
            if (named && (view.width == 0 || view.height == 0)) unreached += "$name: $what has no size"
            else if (named && !moves && (at[0] < 0 || at[1] < 0 || at[0] + view.width > root.width || at[1] + view.height > root.height)) {
                unreached += "$name: $what outside the window"
            }
            // what a scroll view, list or pager scrolls, or a bottom sheet drags, is brought into the window by the courier
            val scrolls = view.canScrollVertically(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(1) ||
                view.canScrollHorizontally(-1) || (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is BottomSheetBehavior
            if (view is ViewGroup) view.children.forEach { walk(it, moves || scrolls) }
        }
        walk(root, false)
        val over = shown.flatMapIndexed { i, a -> shown.drop(i + 1).filter { Rect.intersects(a.second, it.second) }.map { "$name: ${a.first.text} over ${it.first.text}" } }
        // a label, button or title shows once; values (amounts, dates, numbers) and what the courier typed may repeat
        val labels = shown.map { it.first }.filter { it !is EditText && it.text.none(Char::isDigit) }.map { it.text.toString() }
        return over + unreached + labels.groupBy { it.lowercase() }.values.filter { it.size > 1 }.map { "$name: ${it[0]} twice" }
    }
}
