package com.garvotia.driver.settings.editphone

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.garvotia.data.entities.Driver
import com.garvotia.driver.GHDriver
import com.garvotia.driver.MainGraphDirections
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentEditPhoneSuccessBinding
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.neon.account.personalinfo.data.PersonalInfoCellData
import com.garvotia.driver.neon.account.personalinfo.editphone.view.EditPhoneNumberFragment
import com.garvotia.driver.neon.account.personalinfo.editphone.view.VerifyPhoneUpdateCodeFragment
import com.garvotia.driver.neon.account.personalinfo.view.PersonalInfoFragment
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.settings.ProfileFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.DeliveriesActivity
import com.garvotia.services.domain.driver.IDriverService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.subjects.PublishSubject
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class EditPhoneTest {

    @get:Rule
    val backend = BackendRule()

    private val component = Injector.component as DaggerGHComponent.GHComponentImpl

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun `the legacy profile's phone row leads through the number and its code to the new number held by the server`() {
        val app = signIn()
        // the static stream still holds the deliveries screens that earlier tests left resumed
        EditPhoneNavigationController.editPhoneNavigationSubject = PublishSubject.create()
        val activity = Robolectric.buildActivity(DeliveriesActivity::class.java, Intent(app, DeliveriesActivity::class.java)).setup().get()
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(MainGraphDirections.globalNavProfile())
        runUntil { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.primaryNavigationFragment is ProfileFragment }
        activity.findViewById<View>(R.id.editPhone).performClick()

        // each step as the deliveries screen pushes it from the controller's stream
        fun <T> step(type: Class<T>): T { runUntil { type.isInstance(activity.supportFragmentManager.findFragmentByTag("EditPhone")) }; return type.cast(activity.supportFragmentManager.findFragmentByTag("EditPhone")) }
        val number = step(EditPhoneFragment::class.java)
        runUntil { number.view != null }
        number.editPhoneNumber.setText("(312) 555-0188")
        number.nextButton.findViewById<View>(R.id.button).performClick()
        // the code the stand-in "texted" (it prints it to its log)
        val codeScreen = step(EditPhoneInputCodeFragment::class.java)
        runUntil { codeScreen.view != null }
        codeScreen.editCode.setText(Regex("verification code for 3125550188: (\\d{6})").findAll(File("target/backend/backend.log").readText()).last().groupValues[1])
        codeScreen.verify.findViewById<View>(R.id.button).performClick()
        val success = step(EditPhoneSuccessFragment::class.java)
        runUntil { success.view?.let { "(312) 555-0188" in DataBindingUtil.getBinding<FragmentEditPhoneSuccessBinding>(it)!!.textView3.text } == true }
        // done ends the edit: back to the profile
        success.doneButton.findViewById<View>(R.id.button).performClick()
        runUntil { activity.supportFragmentManager.findFragmentByTag("EditPhone") == null }

        // the courier as the server now holds it
        val held = CoroutineScope(Dispatchers.IO).async { component.driverService().lookupDriver() }
        runUntil { held.isCompleted }
        assertEquals("3125550188", held.getCompleted().driver.phone)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun `the account tab's personal info phone row leads through the neon number and code screens back to personal info, showing the new number that the server holds`() {
        signIn()
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // the account tab, its personal info and the phone row, tapped in home as the launcher opens it
        val home = Launcher.home()
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = Launcher.screen(home, AccountFragment::class.java).view
        runUntil { home.getString(R.string.account_item_title_personal_info) in Launcher.composeTexts(account) }
        Launcher.tapText(account, home.getString(R.string.account_item_title_personal_info))
        fun <T : Fragment> screen(type: Class<T>): T = Launcher.screen(home, type)
        fun phoneRow(personal: PersonalInfoFragment, phone: String): View {
            runUntil { personal.view != null && runCatching { personal.viewModel.getData() }.getOrNull()?.any { it.label == PersonalInfoCellData.CellLabel.PHONE } == true }
            // its rows each take the screen's height: the courier scrolls down to the phone
            personal.binding.list.scrollToPosition(personal.viewModel.getData().indexOfFirst { it.label == PersonalInfoCellData.CellLabel.PHONE })
            runUntil { personal.binding.list.children.any { phone in Launcher.texts(it) } }
            return personal.binding.list.children.first { phone in Launcher.texts(it) }
        }
        phoneRow(screen(PersonalInfoFragment::class.java), "(312) 555-0147").performClick()
        val number = screen(EditPhoneNumberFragment::class.java)
        runUntil { number.binding.inputText.text.toString() == "(312) 555-0147" }
        assertEquals(home.getString(R.string.phone_number), number.binding.editTextContainer.hint.toString())
        number.binding.inputText.setText("(312) 555-0188")
        runUntil { number.binding.updateButton.isEnabled }
        number.binding.updateButton.performClick()
        // the code the stand-in "texted" (it prints it to its log)
        val code = screen(VerifyPhoneUpdateCodeFragment::class.java)
        code.binding.inputText.setText(Regex("verification code for 3125550188: (\\d{6})").findAll(File("target/backend/backend.log").readText()).last().groupValues[1])
        code.binding.verifyButton.performClick()
        // back at personal info, with the new number; back from there is the account tab, no number screen between
        phoneRow(screen(PersonalInfoFragment::class.java), "(312) 555-0188")
        home.onBackPressedDispatcher.onBackPressed()
        screen(AccountFragment::class.java)
        // the courier as the server now holds it
        val held = CoroutineScope(Dispatchers.IO).async { component.driverService().lookupDriver() }
        runUntil { held.isCompleted }
        assertEquals("3125550188", held.getCompleted().driver.phone)
    }

    private fun signIn(): GHDriver {
        val app = ApplicationProvider.getApplicationContext<GHDriver>()
        runBlocking { app.authenticator.authenticate(EMAIL, PASSWORD) }
        // the courier as the launcher keeps it after signing in (AuthenticationViewModel.lookupDriver): the number screens show its number
        var synced = false
        component.driverService().syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(driver: Driver) = DriverCache().initDriver(driver).also { synced = true }
            override fun onFailure(e: Throwable) = throw e
        })
        runUntil { synced }
        assertEquals("3125550147", DriverCache().phone)
        return app
    }

    private fun runUntil(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        fail("timed out")
    }

    private companion object {
        const val EMAIL = "dana.courier@example.com"
        const val PASSWORD = "Deliver-2024"
    }
}
