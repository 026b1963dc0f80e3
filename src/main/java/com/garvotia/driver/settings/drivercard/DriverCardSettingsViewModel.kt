/*
 * Holds the driver card and grace period text that data-bound settings views display, and keeps it
 * in sync with the stored card. init registers for preference changes and then copies the stored
 * card and grace period state into bindable properties. Later writes to the card key rerun both
 * refresh steps through onSharedPreferenceChanged, until pause unregisters the listener.
 * fetchCardState only passes a network status request to the controller and hands the outcome back
 * to the caller.
 */
package com.garvotia.driver.settings.drivercard

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.android.volley.Response
import com.garvotia.common.util.TimeConverter
import com.garvotia.driver.R
import com.garvotia.driver.availability.graceperiod.GracePeriodHelper
import com.garvotia.driver.model.CardState
import com.garvotia.driver.model.DriverCard

// notifyPropertyChanged ids are the generated data binding BR field ids
class DriverCardSettingsViewModel(
    private val driverCardSharedPreferences: DriverCardSharedPreferences,
    private val resources: Resources,
    private val driverCardController: DriverCardController,
    private val gracePeriodHelper: GracePeriodHelper
) : BaseObservable(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Each bindable setter stores the value and then notifies its binding id, so the bound view
     * refreshes. The notification fires even when the new value equals the old one.
     */
    var showGracePeriod = false
        @Bindable get
        set(showGracePeriod) {
            field = showGracePeriod
            notifyPropertyChanged(167)
        }

    /**
     * Shows the unknown-state text until initDriverCard finds a stored card. When no card is
     * stored, this and cardState keep whatever they held before.
     */
    var cardId = resources.getString(R.string.driver_card_settings_card_state_unknown)
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(37)
        }

    var cardState = resources.getString(R.string.driver_card_settings_card_state_unknown)
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(291)
        }

    /**
     * Replaced with the formatted expiration date only while the helper says to show the grace
     * period. Otherwise the previous text stays.
     */
    var gracePeriod = "Unknown"
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(41)
        }

    var cardAssigned = false
        @Bindable get
        set(cardAssigned) {
            field = cardAssigned
            notifyPropertyChanged(220)
        }

    var dimAndSpin = false
        @Bindable get
        set(dimAndSpin) {
            field = dimAndSpin
            notifyPropertyChanged(59)
        }

    /**
     * These two are plain properties with no change notification, so bound views are not told when
     * initDriverCard updates them.
     */
    var cardActivated = false
    var cardFetched = false
    private var driverCard: DriverCard? = null

    fun init() {
        // Registering here means every later call must be balanced by pause, or this view model
        // stays attached to the preferences.
        driverCardSharedPreferences.registerOnSharedPreferenceChangeListener(this)
        initDriverCard()
        initGracePeriod()
    }

    fun initDriverCard() {
        driverCard = driverCardSharedPreferences.driverCard
        // Reflects only whether a card is stored, not its state.
        cardFetched = driverCard != null
        driverCard?.let {
            cardId = it.cardDisplayName
            // Any state other than ACTIVE shows the inactive text, including a missing
            // association. cardAssigned is false only for NO_ASSOCIATED_CARD.
            cardState =
                    if (it.cardState == CardState.ACTIVE) resources.getString(R.string.driver_card_settings_card_state_active) else resources.getString(R.string.driver_card_settings_card_state_inactive)
            cardActivated = it.cardState == CardState.ACTIVE
            cardAssigned = it.cardState != CardState.NO_ASSOCIATED_CARD
        }
    }

    fun initGracePeriod() {
        if (gracePeriodHelper.showGracePeriod()) {
            showGracePeriod = true
            val gracePeriodExpirationDate =
                    TimeConverter.mapTimestampToGracePeriodDate(gracePeriodHelper.getGracePeriodExpirationMS())
            gracePeriod = gracePeriodExpirationDate
        } else {
            showGracePeriod = false
        }
    }

    fun pause() {
        driverCardSharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    fun fetchCardState(
        successListener: Response.Listener<DriverCard>,
        errorListener: Response.ErrorListener
    ) {
        // The callbacks are wrapped in lambdas that only forward. Nothing is written to
        // preferences here, so the displayed fields change only if the caller stores the returned
        // card.
        driverCardController.getCardStatus(Response.Listener { successListener.onResponse(it) }, Response.ErrorListener { errorListener.onErrorResponse(it) })
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Changes to other keys, such as the activation status timestamp, are ignored.
        if (key == DriverCardSharedPreferences.KEY_DRIVER_CARD) {
            initDriverCard()
            initGracePeriod()
        }
    }
}
