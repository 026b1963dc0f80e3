/*
 * Backs a data-bound pay information screen by holding the texts and flags its layout shows and
 * rebuilding them whenever a payment rate arrives. On construction it builds the fixed terms text
 * and asks the data store for a stored rate, which goes through init. fetchDriverPay requests a
 * fresh rate from the driver service, saves it to the store and sends it through the same init
 * path. init waits for the store's last update time, then sets the date label and the
 * contribution, detail-section and offer-details texts, and each change notifies data binding.
 */
package com.garvotia.driver.pay

import android.content.res.Resources
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.BulletSpan

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.garvotia.driver.R
import com.garvotia.driver.pay.model.v2.PaymentRate
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.testing_common.ExposeForTestSpy

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

// The numbers passed to notifyPropertyChanged are the generated data-binding property ids.
class PaymentInfoViewModel(
    private val resources: Resources,
    private val paymentRateDataStore: PaymentRateDataStore,
    private val driverService: IDriverService
) : BaseObservable() {

    @get:Bindable
    @get:JvmName("getIsFetching")
    @set:JvmName("setIsFetching")
    var isFetching: Boolean = false
        set(isFetching) {
            field = isFetching
            notifyPropertyChanged(31)
        }

    @get:Bindable
    var lastUpdated: String? = null
        private set(lastUpdate) {
            field = lastUpdate
            notifyPropertyChanged(40)
        }

    @get:Bindable
    @ExposeForTestSpy
    var garvotiaContributionText: CharSequence? = null
        private set(contributionText) {
            field = contributionText
            notifyPropertyChanged(26)
        }

    @get:Bindable
    val termsText: CharSequence

    @get:Bindable
    @ExposeForTestSpy
    var offerDetailsText: CharSequence? = null
        /**
         * This setter sends no notification. setOfferDetailsTextTruncation notifies after it
         * assigns the new text.
         */
        private set

    @get:Bindable
    @ExposeForTestSpy
    var showDetailSection: Boolean = false
        private set(showDetailSection) {
            field = showDetailSection
            notifyPropertyChanged(63)
        }

    init {
        termsText = bulletizeStrings(
            resources.getString(R.string.pay_info_terms_1),
            resources.getString(R.string.pay_info_terms_2)
        )

        // The stored rate may be null. In that case init still sets the date label but hides the
        // detail section.
        paymentRateDataStore.getPaymentRate { payRate -> init(payRate) }
    }

    @ExposeForTestSpy
    private fun buildGarvotiaContributionText1(trueUpDisplayString: String): String {
        return resources.getString(R.string.pay_info_contribution_1, trueUpDisplayString)
    }

    @ExposeForTestSpy
    private fun buildGarvotiaContributionText2(acceptanceRate: String): String {
        return resources.getString(R.string.pay_info_contribution_2, acceptanceRate)
    }

    /**
     * Builds one bulleted paragraph per argument with a gap width of 16. With no arguments it
     * returns an empty sequence.
     */
    private fun bulletizeStrings(vararg stringsToBulletize: String): CharSequence {
        var charSequence: CharSequence = ""
        for (str in stringsToBulletize) {
            val bulletedStr = SpannableString(str)
            bulletedStr.setSpan(BulletSpan(16, resources.getColor(R.color.cookbook_text_secondary)),
                0, str.length, 0)
            // A newline goes only between items, so ("a", "b") yields "a\nb" with each line
            // bulleted and no leading or trailing break.
            charSequence = if (charSequence.isNotEmpty()) TextUtils.concat(charSequence, "\n") else charSequence
            charSequence = TextUtils.concat(charSequence, bulletedStr)
        }
        return charSequence
    }

    @ExposeForTestSpy
    private fun formatAcceptanceRate(payRate: PaymentRate): String {
        return resources.getString(R.string.percentage, payRate.acceptanceRate)
    }

    // The true-up rate is given in cents
    @ExposeForTestSpy
    private fun formatTrueUp(payRate: PaymentRate): String {
        // Divides by 100 to get dollars, so 1250 gives "$12.50". Locale.US keeps the dot as the
        // decimal separator.
        return String.format(Locale.US, "$%.2f", payRate.perHourTrueUpRate / 100.0f)
    }

    @ExposeForTestSpy
    private fun generateGarvotiaContributionRate(payRate: PaymentRate): CharSequence {
        val trueUpDisplayString = formatTrueUp(payRate)
        val acceptanceRate = formatAcceptanceRate(payRate)

        return bulletizeStrings(
            buildGarvotiaContributionText1(trueUpDisplayString),
            buildGarvotiaContributionText2(acceptanceRate)
        )
    }

    fun fetchDriverPay() {
        isFetching = true
        // The success path ends in init and the failure path in handlePayRateError. Each path
        // clears isFetching.
        driverService.getPayRateLegacy(
            { response -> handleNewPayRate(response) },
            { handlePayRateError() }
        )
    }

    @ExposeForTestSpy
    private fun handleNewPayRate(newPayRate: com.garvotia.api.driver.models.response.PaymentRate) {
        // Copies the API response's two fields into the local PaymentRate model so the rest of the
        // class works with one type.
        val netPayRate = PaymentRate(newPayRate.acceptanceRate, newPayRate.perHourTrueUpRate)
        isFetching = false
        // The store write's completion callback is empty. init runs right away with the new rate
        // and does not wait for the write.
        paymentRateDataStore.setPaymentRate(netPayRate) {}
        init(netPayRate)
    }

    @ExposeForTestSpy
    private fun handlePayRateError() {
        isFetching = false
        // Only hides the section. The texts and date label keep their last values.
        showDetailSection = false
    }

    @ExposeForTestSpy
    private fun setLastUpdated(lastUpdate: Long) {
        // The Long is read as epoch milliseconds in the default time zone and printed as MM/dd/yy.
        lastUpdated = resources.getString(R.string.last_updated, dateTimeFormatter.print(DateTime(lastUpdate)))
    }

    @ExposeForTestSpy
    private fun setOfferDetailsTextTruncation(truncated: Boolean) {
        // A true flag uses the second offer-details line. A false flag swaps in its truncated
        // variant, while the first and third lines stay the same.
        offerDetailsText = if (truncated) {
            bulletizeStrings(
                resources.getString(R.string.pay_info_offer_details_1),
                resources.getString(R.string.pay_info_offer_details_2),
                resources.getString(R.string.pay_info_offer_details_3))
        } else {
            bulletizeStrings(
                resources.getString(R.string.pay_info_offer_details_1),
                resources.getString(R.string.pay_info_offer_details_2_truncated),
                resources.getString(R.string.pay_info_offer_details_3))
        }
        notifyPropertyChanged(46)
    }

    @ExposeForTestSpy
    private fun setupUi(payRate: PaymentRate?) {
        // With no rate, garvotiaContributionText keeps whatever it held before.
        if (payRate == null) {
            showDetailSection = false
            setOfferDetailsTextTruncation(false)
            return
        }
        // A positive true-up shows the details and picks the non-truncated text. A rate of 0 hides
        // the section and uses the truncated variant, but the contribution text is still rebuilt.
        showDetailSection = payRate.perHourTrueUpRate > 0
        setOfferDetailsTextTruncation(payRate.perHourTrueUpRate > 0)
        garvotiaContributionText = generateGarvotiaContributionRate(payRate)
    }

    fun init(payRate: PaymentRate?) {
        // setupUi runs inside the same callback as the date update. The screen refreshes only once
        // the store reports the last update time.
        paymentRateDataStore.getLastUpdateTime { lastUpdate ->
            setLastUpdated(lastUpdate)
            setupUi(payRate)
        }
    }

    companion object {
        private val dateTimeFormatter = DateTimeFormat.forPattern("MM/dd/yy")
    }
}
