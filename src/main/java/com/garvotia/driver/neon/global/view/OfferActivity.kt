/*
 * Hosts the screen where a driver reviews trip offers, with a map and the offer details. Each user
 * action becomes an OfferIntents value published to the OfferModel: the inflated binding, button
 * clicks and the ready map all flow out that way. The model sends OfferState back through render.
 * The only state render applies here is whether the SOS menu item is visible. That value is cached
 * so the options menu, which may be built after a render, can pick it up later.
 */
package com.garvotia.driver.neon.global.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.google.android.gms.maps.SupportMapFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper
import com.garvotia.driver.databinding.ActivityOfferBinding
import com.garvotia.driver.neon.MviDaggerActivity
import com.garvotia.driver.neon.global.intents.OfferIntents
import com.garvotia.driver.neon.global.intents.OfferIntents.Accept
import com.garvotia.driver.neon.global.intents.OfferIntents.Bind
import com.garvotia.driver.neon.global.intents.OfferIntents.MapReady
import com.garvotia.driver.neon.global.intents.OfferIntents.Reject
import com.garvotia.driver.neon.global.intents.OfferIntents.ViewNextOffer
import com.garvotia.driver.neon.global.intents.OfferIntents.ViewPreviousOffer
import com.garvotia.driver.neon.global.model.OfferModel
import com.garvotia.driver.neon.global.model.OfferState
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.sos.SoSActivity
import com.garvotia.driver.toggle.RapidSOSToggle
import kotlin.reflect.KClass

class OfferActivity : MviDaggerActivity<OfferState, OfferIntents>() {

    private var map: SupportMapFragment? = null

    /**
     * Must be assigned before onCreate reaches its first publish call, or the lateinit access
     * throws.
     */
    lateinit var viewModel: OfferModel
    lateinit var notificationPoster: GHNotificationPoster
    lateinit var rapidSoSToggle: RapidSOSToggle
    lateinit var rapidSoSAnalyticsHelper: RapidSoSAnalyticsHelper

    private var sosMenuItem: MenuItem? = null
    /**
     * Holds the last showSoSButton from render. It stays null until the first render, and null is
     * treated as hidden.
     */
    private var cachedShowSoSButton: Boolean? = null

    override val stateType: KClass<OfferState> get() = OfferState::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityOfferBinding.inflate(layoutInflater).apply {
            // The binding is handed to the model before setContentView, so the model owns
            // populating the views from the start.
            viewModel.publish(Bind(this))
        }
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)

        binding.detailsCell.apply {
            nextButton.setOnClickListener {
                viewModel.publish(ViewNextOffer)
            }
            previousButton.setOnClickListener {
                viewModel.publish(ViewPreviousOffer)
            }
            buttonAccept.setOnClickListener {
                viewModel.publish(Accept)
            }
            buttonReject.setOnClickListener {
                viewModel.publish(Reject)
            }
        }

        initToolbar()

        // The cast throws if the fragment is missing instead of yielding null. After this line,
        // map is only null if the cast itself failed.
        map = (supportFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment)
        // The map loads asynchronously. The model only gets a GoogleMap once this callback fires,
        // which can be after the first render.
        map?.getMapAsync { googleMap ->
            viewModel.publish(MapReady(googleMap))
        }
    }

    private fun initToolbar() {
        supportActionBar?.apply {
            setTitle(R.string.offers)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_dark)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_with_sos, menu)
        sosMenuItem = menu.findItem(R.id.menu_item_sos)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Closes the screen when no fragment is stacked above it. Otherwise it steps back
                // one fragment.
                if (supportFragmentManager.backStackEntryCount == 0) {
                    finish()
                } else {
                    supportFragmentManager.popBackStack()
                }
                true
            }
            R.id.menu_item_sos -> {
                rapidSoSAnalyticsHelper.logSoSButtonClicked()
                // FLAG_ACTIVITY_FORWARD_RESULT lets SoSActivity answer whoever asked this activity
                // for a result.
                val sosIntent = Intent(this, SoSActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(sosIntent)
                true
            }
            else -> false
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Reapplies the cached value because render may have run while sosMenuItem was still null.
        sosMenuItem?.isVisible = cachedShowSoSButton ?: false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Clears the new-offer notification each time the screen returns to the foreground, since
        // the offers are now on screen.
        notificationPoster.removeNewTripOfferNotification()
    }

    override val model: OfferModel get() = viewModel

    override fun render(state: OfferState) {
        cachedShowSoSButton = state.showSoSButton
        // Applies the value right away if the menu already exists. If not, onPrepareOptionsMenu
        // applies it later.
        sosMenuItem?.isVisible = state.showSoSButton ?: false
    }
}
