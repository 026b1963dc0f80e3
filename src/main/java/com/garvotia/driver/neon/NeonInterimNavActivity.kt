/*
 * Base screen for navigation-graph activities that adds a side drawer, a toolbar with an up arrow
 * and a trip-offer indicator. onCreate wires the drawer, loads the subclass's graph and calls
 * attemptNavigation, which onNewIntent also calls. attemptNavigation uses a stored deep link first
 * and otherwise navigates to the destination named in the intent extras. The offer count is read
 * in onResume, then kept current by a content observer until onPause. It is shared through
 * mOfferCount, which feeds the banner, the toolbar button and TripOfferActivity.
 */
package com.garvotia.driver.neon

import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.data.repos.joins.OffersByType
import com.garvotia.driver.GHActivityWithBannerBar
import com.garvotia.driver.R
import com.garvotia.driver.banner.actions.CallbackDismissBannerAction
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway
import com.garvotia.driver.managed_trips.NavigationDrawerFragment
import com.garvotia.driver.model.DeepLinkItem
import com.garvotia.driver.analytics.tripOffers.TripOffersAnalyticsEventFactory
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.offer.TripOfferActivity
import com.garvotia.driver.preferences.AppSharedPreferences
import com.garvotia.driver.settings.BetaGroupInvitationFragment
import com.garvotia.driver.tasks.BackNavigationInterface
import com.garvotia.driver.tasks.DeliveriesActivity

/**
 * Subclasses supply the graph resource and its single top-level destination; the drawer and its
 * DeliveriesActivity hand-offs are shared by all of them.
 */
abstract class NeonInterimNavActivity : GHActivityWithBannerBar(), Navigator, NavigationDrawerFragment.NavigationDrawerListener {

    /**
     * None of these are assigned here; they must be set before onCreate reaches attemptNavigation,
     * or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var deliveryRepository: IDeliveryRepository
    lateinit var lifecycleGateway: LifecycleInterceptGateway
    lateinit var appSharedPreferences: AppSharedPreferences
    lateinit var navController: NavController
    lateinit var drawer: NavigationDrawerFragment
    /**
     * Stays null until onCreateOptionsMenu runs, so count updates that arrive earlier only change
     * mOfferCount.
     */
    private var mOffersButton: ImageButton? = null
    /**
     * Holds the last count seen, which may be zero or negative.
     */
    private var mOfferCount: Int = 0

    abstract fun getNavigationSchemaResId(): Int

    abstract fun getRootNavigationResId(): Int

    override fun syncDrawerIndicator() {
    }

    override fun onRequestDefaultNavSelection(): String = ""

    override fun onShowProfile() {
    }

    /**
     * Drawer actions open DeliveriesActivity in a new task, with the target screen named in the
     * external_navigation extra.
     */
    override fun onShowMessages(hasMessages: Boolean) {
        val intent = Intent(this, DeliveriesActivity::class.java)
        intent.putExtra("external_navigation", "MessageFragment")
        intent.putExtra("has_messages", hasMessages)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
    }

    override fun onBetaOptIn() {
        val intent = Intent(this, DeliveriesActivity::class.java)
        intent.putExtra("external_navigation", BetaGroupInvitationFragment.TAG)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_neon_interim_nav)

        // The cast throws if the drawer fragment is missing or has another type.
        drawer = supportFragmentManager.findFragmentById(R.id.navigation_drawer) as NavigationDrawerFragment

        drawer.setup(R.id.navigation_drawer, findViewById<DrawerLayout>(R.id.drawerLayout))

        navController = findNavController(R.id.nav_host_fragment)
        // The graph must be set before the action bar is bound to the controller.
        navController.setGraph(getNavigationSchemaResId())

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // Only the root counts as top level, so every other destination shows an up arrow and the
        // root shows the drawer toggle.
        val topLevelDestinations = setOf(getRootNavigationResId())
        val appBarConfiguration = AppBarConfiguration(
                topLevelDestinations,
                findViewById<DrawerLayout>(R.id.drawerLayout),
                {
                    // no fallback handling when navigating up
                    return@AppBarConfiguration false
                })

        setupActionBarWithNavController(navController, appBarConfiguration)
        attemptNavigation()
    }

    override fun onResume() {
        super.onResume()

        // The count is fetched here because no observer is registered while paused, so changes
        // made during that time would otherwise be missed.
        updateOfferCount(deliveryRepository.fetchOffersByType(this))
        // Passing true also reports changes to URIs below OFFER_COUNT_URI.
        contentResolver.registerContentObserver(ProviderContract.Offers.OFFER_COUNT_URI, true, offerObserver)

        lifecycleGateway.handleStart(this)
        drawer.updateBetaInvite()
    }

    override fun onPause() {
        super.onPause()

        // This matches the registration in onResume, so the observer is only active while the
        // activity is resumed.
        contentResolver.unregisterContentObserver(offerObserver)
    }

    /**
     * A null option is ignored; any other value is forwarded as the screen name.
     */
    override fun onNavigationDrawerItemSelected(option: String?) {
        option?.let {
            val intent = Intent(this, DeliveriesActivity::class.java)
            intent.putExtra("external_navigation", it)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            startActivity(intent)
        }
    }

    override fun navigateUp() = navController.navigateUp()

    /**
     * The first child of the nav host whose onBackNavigation returns true consumes the press; if
     * none does, the default back handling runs.
     */
    override fun onBackPressed() {
        val navHost: Fragment? = supportFragmentManager.findFragmentByTag(
            getString(R.string.neon_nav_host_tag)
        )

        navHost?.apply {
            val navHostFragment = this as NavHostFragment
            val currentFragChildFragments = navHostFragment.childFragmentManager.fragments

            currentFragChildFragments.forEach {
                if(it is BackNavigationInterface) {
                    if(it.onBackNavigation()) {
                        return
                    }
                }
            }
        }

        super.onBackPressed()
    }

    override fun navigateTo(destinationId: Int, args: Bundle?) {
        navController.navigate(destinationId, args)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.slh_global, menu)

        // The icon comes from the action view inside the menu item, which the !! below requires to
        // exist.
        mOffersButton = menu.findItem(R.id.menu_item_trip_offers).actionView.findViewById(R.id.button_offers)
        // This applies the count that arrived before the menu existed.
        updateSlhOffersButton(mOfferCount > 0)
        mOffersButton!!.setOnClickListener { displayOffers() }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * For any selected item, BackArrowListener fragments get the first chance. Then the controller
     * tries to go up, and only if that fails does super handle the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val navHost: Fragment? = supportFragmentManager.findFragmentByTag(
                getString(R.string.neon_nav_host_tag)
        )

        navHost?.apply {
            val navHostFragment = this as NavHostFragment
            val currentFragChildFragments = navHostFragment.childFragmentManager.fragments

            currentFragChildFragments.forEach {
                val backArrowListener: BackArrowListener? = it as? BackArrowListener
                val consumed: Boolean = backArrowListener?.onBackArrowSelected() ?: false
                if(consumed) {
                    return true
                }
            }
        }

        return if (!navController.navigateUp()) {
            super.onOptionsItemSelected(item)
        } else {
            true
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The new intent is stored first so attemptNavigation reads its extras and not the old
        // ones.
        setIntent(intent)
        attemptNavigation()
    }

    fun attemptNavigation() {
        // The stored link is cleared before navigating so it is used once. A route other than
        // ACCOUNT or SETTINGS falls through to the intent extras.
        val deepLinkItem = appSharedPreferences.getDeepLinkItem()
        if (deepLinkItem != null) {
            appSharedPreferences.clearDeepLinkItem()

            val destinationId = when (deepLinkItem.route) {
                DeepLinkItem.Route.ACCOUNT -> R.id.action_personal_info
                DeepLinkItem.Route.SETTINGS -> R.id.navigation_account
                else -> null
            }

            if (destinationId != null) {
                navController.navigate(destinationId)
                return
            }
        }

        var navId: Int
        val extras = intent?.extras
        if (extras != null && extras.containsKey(NAV_ID)) {
            // Without a NAV_ID key there is nothing to navigate to.
            navId = extras.getInt(NAV_ID)
        } else {
            return
        }

        // With NO_HISTORY true, navigating to X pops navigation_account and everything above it
        // before X is pushed.
        var popUpId = R.id.navigation_account
        var popUpInclusive = true

        val shouldClearBackStack = intent?.getBooleanExtra(NO_HISTORY, false) ?: false
        if (!shouldClearBackStack) {
            // keep the back stack as it is
            popUpId = -1
            popUpInclusive = false
        }

        // Not single top, and no animations.
        val navOptions = NavOptions.Builder().setPopUpTo(popUpId, popUpInclusive).build()

        navController.navigate(navId, null, navOptions)
    }

    internal companion object {
        const val NAV_ID = "NavigationId"
        const val NO_HISTORY = "NoHistory"
    }

    /**
     * Opens the trip offers screen.
     */
    fun displayOffers() {
        // The banner and the lit icon are cleared before opening offers; the activity's current
        // count travels as KnownOfferCount.
        dismissTripOfferBanner()
        updateSlhOffersButton(false)
        val intent = Intent(this, TripOfferActivity::class.java).apply {
            this.putExtra("KnownOfferCount", mOfferCount)
        }

        startActivityForResult(intent, 106)
    }

    /**
     * Updates the offer count indicator.
     */
    fun updateOfferCount(offersByType: OffersByType) {
        // Zero and negative counts both clear the banner and dim the icon.
        mOfferCount = offersByType.totalCount

        // guard against negatives
        if (mOfferCount <= 0) {
            dismissTripOfferBanner()
            updateSlhOffersButton(false)
        } else {
            // Catering gets its own banner text only when unaccepted catering offers are all there
            // is.
            val offerBannerText = if (offersByType.onlyUnacceptedCatering) {
                R.string.new_catering_offer_banner_text
            } else {
                R.string.new_offer_banner_text
            }

            showTripOfferBanner(resources.getString(offerBannerText),
                    object : CallbackDismissBannerAction.ActionListener {
                        // Tapping the banner opens the offers screen and logs the banner-click
                        // analytics event.
                        override fun onAction() {
                            displayOffers()
                            tracker.sendEvent(TripOffersAnalyticsEventFactory(tracker).getLogOfferBannerViewClickEvent())
                        }
                    })
            updateSlhOffersButton(true)
        }
    }

    /**
     * Dispatches the offer count from the content observer event to the [updateOfferCount].
     */
    private val offerObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean, uri: Uri) {
            super.onChange(selfChange, uri)
            updateOfferCount(OffersByType.fromUri(uri))
        }
    }

    /**
     * This does nothing while the menu isn't inflated; onCreateOptionsMenu reapplies the state
     * later.
     */
    fun updateSlhOffersButton(isNotEmpty: Boolean) {
        if (mOffersButton != null) {
            if (isNotEmpty) {
                mOffersButton!!.setImageResource(R.drawable.icn_new_offer_enabled)
                mOffersButton!!.contentDescription = "offers_available"
            } else {
                mOffersButton!!.setImageResource(R.drawable.icn_new_offer_disabled)
                mOffersButton!!.contentDescription = "no_offers_available"
            }
        }
    }
}
