package com.garvotia.driver.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.GHDriver
import com.garvotia.driver.MainGraphDirections
import com.garvotia.driver.R
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.Toggle
import com.garvotia.data.repos.toggles.impl.ToggleRepository
import com.garvotia.driver.settings.editaddress.EditHomeAddressFragment
import com.garvotia.driver.di.DaggerGHComponent
import com.garvotia.driver.di.Injector
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.settings.taxInformation.view.TaxInformationFragment
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.driver.model.BankAccountInfo
import com.garvotia.driver.photo.PhotoActivity
import com.garvotia.driver.settings.editbankaccount.EditBankAccountActivity
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.garvotia.driver.tasks.DeliveriesActivity
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class])
class ProfileTest {

    @get:Rule
    val backend = BackendRule()

    private val app get() = ApplicationProvider.getApplicationContext<GHDriver>()

    /** Runs the main looper until the condition holds, for at most 10 s. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return condition()
    }

    @Test
    fun `the legacy profile shows the courier's details and opens the bank editor once the stand-in accepts the password, whose edit reaches the stand-in`() {
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        // the toggles and the courier as the launcher and the older sign-in keep them (AuthenticationViewModel.lookupDriver)
        var synced = 0
        val component = Injector.component as DaggerGHComponent.GHComponentImpl
        component.toggleService().fetchTogglesAsync { synced++ }
        component.driverService().syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(driver: Driver) = DriverCache().initDriver(driver).also { synced++ }
            override fun onFailure(e: Throwable) = throw e
        })
        assertTrue(waitFor { synced == 2 })
        val activity = Robolectric.buildActivity(DeliveriesActivity::class.java, Intent(app, DeliveriesActivity::class.java)).setup().get()
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(MainGraphDirections.globalNavProfile())
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        fun text(id: Int) = (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.view?.findViewById<TextView>(id)?.text?.toString()
        // the bank details come from the stand-in; the rest from the signed-in courier
        assertTrue(waitFor { text(R.id.accountHolderName) == "Dana Reyes" })
        assertEquals("dana.courier@example.com", text(R.id.email))
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // the photo row opens the legacy photo screen, which returns to the deliveries screen
        view.findViewById<View>(R.id.editPhoto).performClick()
        assertEquals(PhotoActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        fun confirm(password: String) {
            view.findViewById<View>(R.id.editBankAccount).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.passwordEntry)!!.setText(password)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle() // the dialog posts its button's click
            assertTrue(waitFor { view.findViewById<View>(R.id.spinner).visibility == View.GONE })
        }
        fun editorsOpened() = generateSequence { shadowOf(app).nextStartedActivity }
            .filter { it.component?.className == EditBankAccountActivity::class.java.name }.toList()
        // a password the stand-in refuses leaves the editor closed
        confirm("not-the-password")
        assertEquals(emptyList<Intent>(), editorsOpened())
        confirm("Deliver-2024")
        val editor = editorsOpened().single()
        assertEquals("071000013", editor.getParcelableExtra<BankAccountInfo>(EditBankAccountActivity.KEY_BANK_ACCOUNT_INFO)!!.routingNumber)
        // the editor as the row starts it: a new holder name confirmed there reaches the stand-in
        val bank = Robolectric.buildActivity(EditBankAccountActivity::class.java, editor).setup().get()
        bank.findViewById<EditText>(R.id.accountHolderName).setText("Dana M. Reyes")
        bank.findViewById<View>(R.id.confirmButton).findViewById<View>(R.id.button).performClick()
        assertTrue(waitFor { bank.isFinishing })
        assertEquals("Dana M. Reyes", runBlocking { component.iBankAccountService().getBankInfo() }!!.accountHolderName)
    }

    @Test
    fun `the legacy profile's tax row opens the 2020 tax screen, whose e-delivery choice the stand-in takes and whose form it serves`() {
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val activity = Robolectric.buildActivity(DeliveriesActivity::class.java, Intent(app, DeliveriesActivity::class.java)).setup().get()
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(MainGraphDirections.globalNavProfile())
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        fun taxRow() = (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.view?.findViewById<View>(R.id.editTaxInformationButton)
        assertTrue(waitFor { taxRow()?.visibility == View.VISIBLE })
        taxRow()!!.performClick()
        fun tax() = activity.supportFragmentManager.findFragmentByTag(TaxInformationFragment.TAG) as? TaxInformationFragment
        assertTrue(waitFor { tax()?.binding?.state != null })
        // the choice flips only once the stand-in has answered it
        val optedIn = tax()!!.binding.state!!.optedIn
        (if (optedIn) tax()!!.binding.secondaryButton else tax()!!.binding.primaryButton).performClick()
        assertTrue(waitFor { tax()!!.binding.state!!.optedIn == !optedIn })
        // the document the courier picks to save the 2020 form in (the picker's answer) gets the stand-in's stored form
        val saved = File(app.filesDir, "Garvotia_2020_1099.pdf")
        tax()!!.onActivityResult(TaxInformationFragment.KEY_CREATE_FILE_REQUEST_CODE, Activity.RESULT_OK, Intent().setData(Uri.fromFile(saved)))
        assertTrue(waitFor { saved.length() > 0 && tax()!!.binding.state!!.primaryRequestPending == false })
        assertTrue(saved.readText().startsWith("%PDF"))
    }

    @Test
    fun `the legacy profile's address row, with its toggle on, opens the legacy address editor, whose saved address reaches the stand-in`() {
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        ToggleRepository.purge()
        val activity = Robolectric.buildActivity(DeliveriesActivity::class.java, Intent(app, DeliveriesActivity::class.java)).setup().get()
        // once the activity's foreground fetch has kept the served toggles, the row's toggle on beside them, as the
        // toggle service keeps one the stand-in serves (its seed serves none for this row)
        var fetched = false
        assertTrue(waitFor { ToggleRepository.all.isNotEmpty() })
        (Injector.component as DaggerGHComponent.GHComponentImpl).toggleService().fetchTogglesAsync { fetched = true }
        assertTrue(waitFor { fetched })
        val toggle = Toggle("enable_update_address_toggle", "DEFAULT", "DEFAULT", null)
        ToggleRepository.sync(ToggleRepository.all + toggle)
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(MainGraphDirections.globalNavProfile())
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        fun addressRow() = (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.view?.findViewById<View>(R.id.editAddress)
        assertTrue(waitFor { addressRow()?.visibility == View.VISIBLE })
        addressRow()!!.performClick()
        fun editor() = activity.supportFragmentManager.findFragmentByTag("EditHomeAddress") as? EditHomeAddressFragment
        assertTrue(waitFor { editor()?.view != null })
        val view = editor()!!.requireView()
        view.findViewById<EditText>(R.id.editStreetAddress).setText("12 Elm Street")
        view.findViewById<EditText>(R.id.editCity).setText("Evanston")
        view.findViewById<EditText>(R.id.editZip).setText("60201")
        view.findViewById<View>(R.id.updateButton).findViewById<View>(R.id.button).performClick()
        // the success pops the editor back to the profile
        assertTrue(waitFor { editor() == null })
        ToggleRepository.sync(ToggleRepository.all - toggle)
        var driver: Driver? = null
        (Injector.component as DaggerGHComponent.GHComponentImpl).driverService().syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(d: Driver) { driver = d }
            override fun onFailure(e: Throwable) = throw e
        })
        assertTrue(waitFor { driver != null })
        assertEquals(listOf("12 Elm Street", "Evanston", "60201"), listOf(driver!!.address1, driver!!.city, driver!!.zip))
    }

    @Test
    fun `the legacy profile left for the background while its bank details load shows them once the courier is back`() {
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val deliveries = Robolectric.buildActivity(DeliveriesActivity::class.java, Intent(app, DeliveriesActivity::class.java)).setup()
        Navigation.findNavController(deliveries.get(), R.id.nav_host_fragment_content_main).navigate(MainGraphDirections.globalNavProfile())
        val host = deliveries.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        // the profile opens and asks the stand-in for the bank details; the courier leaves the app before they come
        host.childFragmentManager.executePendingTransactions()
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        deliveries.pause().stop()
        deliveries.restart().resume()
        assertTrue(waitFor { view.findViewById<TextView>(R.id.accountHolderName).text.toString() == "Dana Reyes" })
        assertEquals(View.GONE, view.findViewById<View>(R.id.spinner).visibility)
        assertTrue(view.findViewById<View>(R.id.editBankAccount).isEnabled)
    }

    @Test
    fun `the legacy settings list, pushed as the deliveries screen pushes screens, opens the profile from its row`() {
        runBlocking { app.authenticator.authenticate("dana.courier@example.com", "Deliver-2024") }
        val activity = Robolectric.buildActivity(DeliveriesActivity::class.java, Intent(app, DeliveriesActivity::class.java)).setup().get()
        activity.addToStack(SettingsFragment.newInstance(), "Settings", 0, 0, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val settings = activity.supportFragmentManager.findFragmentByTag("Settings") as SettingsFragment
        // the first row is a space, the second the profile; a tapped row goes to the list's click handler
        settings.handleClick(settings.adapter.data[1])
        assertTrue(waitFor { Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).currentDestination?.id == R.id.navigation_profile })
    }
}
