/*
 * Shows the first screen with four tappable views that route to a sign-up web page, the onboarding
 * flow, the diner app in the Play Store, or a what's-new dialog. A first-launch flag in shared
 * preferences decides whether the version label is highlighted when the screen is created. Opening
 * the dialog clears that flag. The dialog is kept in a field so that its close button and
 * onDestroy can dismiss it.
 */
package com.garvotia.driver.startup

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.helpers.PlayStoreHelper
import com.garvotia.driver.preferences.AppSharedPreferences
import com.garvotia.driver.views.WebViewActivity
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Landing screen offering sign up, login, the diner app and the "what's new" dialog
 */
class LandingActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var appSharedPrefs: AppSharedPreferences
    @Inject
    lateinit var playStoreHelper: PlayStoreHelper
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Set on each opening of the dialog and cleared in onDestroy.
     */
    private var whatsNewDialog: Dialog? = null

    /**
     * Each getter calls findViewById on every access, so these views can only be used after
     * setContentView in onCreate.
     */
    private val btnSignUp: View get() = findViewById(R.id.btnSignUp)
    private val btnLogin: View get() = findViewById(R.id.btnLogin)
    private val txtLookingForFood: View get() = findViewById(R.id.txtLookingForFood)
    private val txtAppVersion: TextView get() = findViewById(R.id.txtAppVersion)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_landing)

        btnSignUp.setOnClickListener {
            launchSignupActivity()
        }

        btnLogin.setOnClickListener {
            launchOnboardingActivity()
        }

        txtLookingForFood.setOnClickListener {
            launchPlayStore()
        }

        txtAppVersion.setOnClickListener {
            launchWhatsNew()
        }

        // While the flag is set, the version label gets an accent colour and a trailing alert
        // icon. launchWhatsNew clears the flag, so the next onCreate leaves the label plain,
        // though the current screen keeps the highlight.
        if (appSharedPrefs.isFirstLaunch) {
            txtAppVersion.setTextColor(
                    ContextCompat.getColor(this,R.color.cookbook_interactive_normal))
            txtAppVersion.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,
                R.drawable.ic_alert_gold,0)
        }
    }

    /**
     * Dismissing here keeps the dialog's window from outliving the destroyed activity.
     */
    override fun onDestroy() {
        whatsNewDialog?.dismiss()
        whatsNewDialog = null
        super.onDestroy()
    }

    private fun launchPlayStore() {
        playStoreHelper.gotToDinerApp(this)
    }

    private fun launchWhatsNew() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_whats_new, null)
        val txtWhatsNewVersion = dialogView.findViewById<TextView>(R.id.whatsNewVersion)
        val listView = dialogView.findViewById<ListView>(R.id.listNewFeatures)
        val closeBtn = dialogView.findViewById<View>(R.id.btnClose)
        // Each string in the array becomes one row of the feature list.
        var featuresArray = resources.getStringArray(R.array.new_features_list)
        val newFeaturesAdapter = ArrayAdapter(this, R.layout.list_item_whats_new, featuresArray)
        txtWhatsNewVersion.text = getString(R.string.whats_new_title, AppSharedPreferences.runningVersion())

        listView.adapter = newFeaturesAdapter

        closeBtn.setOnClickListener {
            whatsNewDialog?.dismiss()
        }

        whatsNewDialog = Dialog(this, R.style.AnimatedDialog)

        whatsNewDialog?.setContentView(dialogView)
        whatsNewDialog?.show()
        // Runs after show() and hides the status bar for the dialog's window.
        whatsNewDialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        appSharedPrefs.isFirstLaunch = false
    }

    /**
     * Login finishes the landing screen, so Back does not return to it. Sign-up leaves it on the
     * stack.
     */
    fun launchOnboardingActivity() {
        val intent = Intent(this, OnboardingActivity::class.java)
        startActivity(intent)
        finish()
        // Called after startActivity so the slide animation applies to that transition.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    fun launchSignupActivity() {
        val intentWebSignup = WebViewActivity.getLaunchIntent(this,
                getString(R.string.sign_up_title),
                getString(R.string.url_sign_up))

        startActivity(intentWebSignup)

        // The web sign-up page slides up over the landing screen, which stays still beneath it.
        this.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
    }

    @dagger.Module
    abstract class Module {

        @ContributesAndroidInjector
        abstract fun contributeInjector() : LandingActivity
    }
}
