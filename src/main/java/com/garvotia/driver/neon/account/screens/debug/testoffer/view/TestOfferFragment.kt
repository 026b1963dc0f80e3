/*
 * Shows the debug screen that lists one category of test offers, and returns home once an offer is
 * created. onCreateView reads the category from the fragment arguments, sets the title, and
 * publishes a binding intent carrying the view binding and the category to the model. render then
 * checks each state for a delivered offerCreated message. getArguments builds the bundle that
 * onCreateView expects, keyed by the category's enum name.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentTestOfferBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.debug.testoffer.intent.TestOfferIntent
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferCategory
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferModel
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferState

import kotlin.reflect.KClass

class TestOfferFragment : MviDaggerFragment<TestOfferState, TestOfferIntent>() {

    /**
     * Must be assigned before onCreateView, which publishes to it; because it is lateinit, reading
     * it earlier throws.
     */
    lateinit var viewModel: TestOfferModel

    private var _binding: FragmentTestOfferBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that span the non-null assertion
     * on _binding throws.
     */
    private val binding get() = _binding!!

    @get:ExcludeFromJacocoGeneratedReport
    override val model: TestOfferModel get() = viewModel

    override fun render(state: TestOfferState) {
        // Navigates only when deliver() returns true. A null message, or any other result, leaves
        // the screen as it is.
        if (state.offerCreated?.deliver() == true) {
            NavHostFragment.findNavController(this).safelyNavigateTo(R.id.action_go_home)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun getTitle(category: TestOfferCategory): String {
        // Returns an empty title when the fragment has no context.
        val context = context ?: return ""
        return when (category) {
            TestOfferCategory.BASIC -> context.getString(R.string.basic_offers_title)
            TestOfferCategory.BUNDLED -> context.getString(R.string.bundled_offers_title)
            TestOfferCategory.CATERING -> context.getString(R.string.catering_offers_title)
            TestOfferCategory.PLACE_AND_PAY -> context.getString(R.string.place_and_pay_title)
            TestOfferCategory.SHOP_AND_PAY -> context.getString(R.string.shop_and_pay_offers_title)
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<TestOfferState> get() = TestOfferState::class

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTestOfferBinding.inflate(inflater, container, false)
        // A missing argument falls back to BASIC. A string that matches no enum name makes valueOf
        // throw IllegalArgumentException.
        val category = TestOfferCategory.valueOf(arguments?.getString(KEY_CATEGORY) ?: "BASIC")
        this.setTitle(this.getTitle(category))
        // Must come after inflation, because binding throws while _binding is still null.
        viewModel.publish(TestOfferIntent.BindingIntent(binding, category))
        return binding.root
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy can be released while the fragment instance
        // lives on.
        _binding = null
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {

        private const val KEY_CATEGORY = "category"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(category: TestOfferCategory): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_CATEGORY, category.name)
            return bundle
        }
    }
}
