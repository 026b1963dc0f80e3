/*
 * Shows a debug list of test offer types and sends each tap to a navigation destination. The
 * fragment sets the toolbar title, then hosts a themed Compose screen that gets the label and
 * entry pairs in debugSubEntries, with the fragment itself as the click listener. A tap comes back
 * through onTestOfferEntryClicked. That method turns the entry into a TestOfferCategory argument
 * for the shared v2 action, or follows a separate action with no arguments for LEGACY.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2Selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvotia.driver.R
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.view.TestOfferV2Fragment
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferCategory
import com.garvotia.localbookbook.ThemedComposeView

class TestOfferSelectorV2Fragment: Fragment(), TestOfferSelectorV2Listener {

    companion object {
        /**
         * The order of the pairs is the order of the rows on screen. The first value is the
         * visible label and the second is what a tap reports back. The preview reuses this list.
         */
        val debugSubEntries = listOf(
            Pair("Basic Offers", TestOfferV2SubEntries.BASIC),
            Pair("Bundled Offers", TestOfferV2SubEntries.BUNDLED),
            Pair("Shop and Pay Offers", TestOfferV2SubEntries.SHOP_AND_PAY),
            Pair("Legacy Offers", TestOfferV2SubEntries.LEGACY)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The title is set only when a context is attached; otherwise this step is skipped without
        // failing.
        context?.let { setTitle(it.getString(R.string.offer_type_select_title)) }

        // Unlike the null-checked call above, requireContext throws if the fragment is not
        // attached.
        return requireContext().ThemedComposeView {
            TestOfferSelectorV2Screen(
                listener = this@TestOfferSelectorV2Fragment,
                entries = debugSubEntries
            )
        }
    }

    override fun onTestOfferEntryClicked(option: TestOfferV2SubEntries) {
        // Each enum constant has its own branch. All of them except LEGACY use the same action id
        // and differ only in the category passed, so BUNDLED becomes TestOfferCategory.BUNDLED.
        when (option) {
            TestOfferV2SubEntries.BASIC ->
                safelyNavigateTo(
                    R.id.action_test_offer_v2,
                    TestOfferV2Fragment.getArguments(TestOfferCategory.BASIC))
            TestOfferV2SubEntries.BUNDLED ->
                safelyNavigateTo(
                    R.id.action_test_offer_v2,
                    TestOfferV2Fragment.getArguments(TestOfferCategory.BUNDLED))
            TestOfferV2SubEntries.CATERING ->
                safelyNavigateTo(
                    R.id.action_test_offer_v2,
                    TestOfferV2Fragment.getArguments(TestOfferCategory.CATERING))
            TestOfferV2SubEntries.PLACE_AND_PAY ->
                safelyNavigateTo(
                    R.id.action_test_offer_v2,
                    TestOfferV2Fragment.getArguments(TestOfferCategory.PLACE_AND_PAY))
            TestOfferV2SubEntries.SHOP_AND_PAY ->
                safelyNavigateTo(
                    R.id.action_test_offer_v2,
                    TestOfferV2Fragment.getArguments(TestOfferCategory.SHOP_AND_PAY))
            TestOfferV2SubEntries.LEGACY ->
                safelyNavigateTo(R.id.action_test_offer_selector) // go to v1 view
        }
    }

}
