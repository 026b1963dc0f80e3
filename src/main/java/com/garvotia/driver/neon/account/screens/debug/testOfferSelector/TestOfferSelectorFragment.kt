package com.garvotia.driver.neon.account.screens.debug.testOfferSelector

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvotia.driver.R
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferCategory
import com.garvotia.driver.neon.account.screens.debug.testoffer.view.TestOfferFragment
import com.garvotia.localbookbook.ThemedComposeView

class TestOfferSelectorFragment : Fragment(), TestOfferSelectorListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title is set only when a context is available. The view below uses requireContext,
        // which throws if the fragment is detached.
        context?.let {
            setTitle(it.getString(R.string.offer_type_select_title))
        }

        return requireContext().ThemedComposeView {
            TestOfferSelectorScreen(this@TestOfferSelectorFragment, debugSubEntries)
        }
    }

    /**
     * Triggered when tapping on a test offer category from the list.
     *
     * @param category The test offer category that was selected.
     */
    override fun onTestOfferEntryClicked(category: TestOfferCategory) {
        // The selected category goes in the argument bundle, so the destination knows which set of
        // test offers to show.
        safelyNavigateTo(R.id.action_test_offer, TestOfferFragment.getArguments(category))
    }

    /**
     * Kept in the companion so the preview renders the same entries as the fragment.
     */
    companion object {
        /**
         * List of all the test offer categories, and the labels to use for them in the selection list. This list
         * will be rendered in order from top to bottom.
         */
        val debugSubEntries = listOf(
                "Basic Offers" to TestOfferCategory.BASIC,
                "Bundled Offers" to TestOfferCategory.BUNDLED,
                "Catering Offers" to TestOfferCategory.CATERING,
                "Place and Pay Offers" to TestOfferCategory.PLACE_AND_PAY,
                "Shop and Pay Offers" to TestOfferCategory.SHOP_AND_PAY,
        )
    }
}
