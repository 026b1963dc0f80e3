package com.garvotia.driver.neon.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.children
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.personalinfo.view.PersonalInfoFragment
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceFragment
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.startup.BackendRule
import com.garvotia.driver.startup.Launcher
import com.garvotia.driver.startup.Launcher.composeTexts
import com.garvotia.driver.startup.Launcher.runUntil
import com.garvotia.driver.startup.Launcher.screen
import com.garvotia.driver.startup.Launcher.tapText
import com.garvotia.driver.startup.ShadowFirebaseCrashlytics
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Personal info's proof of health insurance row (on by the seed's compliance toggle): its screen, and a document picked there submitted to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h2400dp")
class ProofOfInsuranceTest {

    /** This run's quarter asks whether last quarter's document still stands. */
    @get:Rule
    val backend = BackendRule { it.getAsJsonObject("healthInsurance").addProperty("status", "ACTION_NEEDED") }

    @Before
    fun noAnimations() {
        Settings.Global.putFloat(Launcher.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @Test
    fun `the proof of health insurance row opens its screen, whose No offers the upload, and a picked document reaches the stand-in`() {
        Launcher.signIn()
        val home = Launcher.home()
        Launcher.tab(home, R.id.accounts_tab_graph)
        val account = screen(home, AccountFragment::class.java).view
        runUntil { home.getString(R.string.account_item_title_personal_info) in composeTexts(account) }
        tapText(account, home.getString(R.string.account_item_title_personal_info))
        val personal = screen(home, PersonalInfoFragment::class.java)
        val label = home.getString(R.string.proof_of_health_insurance_label)
        runUntil { personal.binding.list.children.any { label in Launcher.texts(it) } }
        personal.binding.list.children.first { label in Launcher.texts(it) }.performClick()
        val insurance = screen(home, ProofOfHealthInsuranceFragment::class.java).binding
        // last quarter's document is not the same: the screen asks for a new one
        runUntil { insurance.confirmationBadge.text == home.getString(R.string.proof_of_health_insurance_badge_action_needed) }
        assertEquals(label, home.supportActionBar?.title?.toString())
        assertEquals(emptyList<String>(), wordless(insurance.root))
        insurance.noButton.performClick()
        runUntil { insurance.confirmationCard.visibility != View.VISIBLE && insurance.uploadCard.visibility == View.VISIBLE }
        assertEquals(home.getString(R.string.proof_of_health_insurance_badge_not_submitted), insurance.uploadBadge.text)
        assertTrue(Launcher.texts(insurance.root).containsAll(listOf("Upload file", "Take photo")))
        assertEquals(emptyList<String>(), wordless(insurance.root))

        // upload a file: the system's picker hands back a PNG document
        val log = File("target/backend/backend.log")
        val before = log.readText().length
        insurance.uploadFileButton.performClick()
        runUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val document = File(home.cacheDir, "insurance-card.png")
        document.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(home, "com.garvotia.driver.tasks.FileProvider", document)))
        // the screen shows the submitted progress, and the stand-in held the file before it took the acknowledgement
        runUntil { insurance.progressBadge.text == home.getString(R.string.proof_of_health_insurance_badge_submitted) }
        val sent = Regex("POST /deliverymobilegateway/s3staging/presignedUrls -> 200[\\s\\S]*PUT /uploads/\\S+ -> 200[\\s\\S]*POST /deliverymobilegateway/s3staging/ackUpload -> 200")
        runCatching { runUntil { sent.containsMatchIn(log.readText().substring(before)) } }
            .onFailure { throw AssertionError(log.readText().substring(before), it) }
    }

    /** The buttons shown on the screen that carry no word, by their ids. */
    private fun wordless(view: View): List<String> = when {
        view is MaterialButton && view.isShown && view.text.isNullOrBlank() -> listOf(view.resources.getResourceEntryName(view.id))
        view is ViewGroup -> view.children.flatMap { wordless(it) }.toList()
        else -> emptyList()
    }
}
