/*
 * Hosts a Compose screen that shows test offers for one offer category. A caller builds the
 * fragment's arguments with getArguments. onViewCreated reads the category back, sets the matching
 * title and publishes an InitIntent to the injected model. States from the model come back through
 * render, which runs the base rendering first and then turns a delivered GO_HOME action into
 * navigation.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.intent.TestOfferV2Intent
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.model.NavAction
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.model.TestOfferV2Model
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.model.TestOfferV2State
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.model.TestOfferV2UiState
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferCategory
import com.garvotia.localbookbook.ThemedComposeView
import javax.inject.Inject

class TestOfferV2Fragment : MviDaggerComposeFragment<TestOfferV2State, TestOfferV2Intent, TestOfferV2UiState>() {

    @Inject
    lateinit var viewModel: TestOfferV2Model

    /**
     * The base class reaches the model through this override, so it returns the injected viewModel
     * and must not be read before injection has filled it.
     */
    override val model: TestOfferV2Model
        get() = viewModel

    override val initialUiState = TestOfferV2UiState()

    override val stateType = TestOfferV2State::class

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: TestOfferV2State) {
        super.render(state)

        // Navigation happens only when deliver() yields a non-null action; a null navAction skips
        // this step.
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.GO_HOME -> findNavController().safelyNavigateTo(R.id.action_go_home)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().ThemedComposeView {
        TestOfferV2Screen(mutableUiState, this@TestOfferV2Fragment)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no argument the category falls back to BASIC; valueOf throws
        // IllegalArgumentException for a string that names no category.
        val categoryKey = arguments?.getString(KEY_CATEGORY) ?: TestOfferCategory.BASIC.toString()
        val category = TestOfferCategory.valueOf(categoryKey)

        context?.let { setTitle(getTitle(category)) }
        model.publish(TestOfferV2Intent.InitIntent(category))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun getTitle(type: TestOfferCategory): String {
        // Because this when is used as an expression, it must cover every category; without a
        // context the title is an empty string.
        return context?.run {
            when (type) {
                TestOfferCategory.BASIC -> getString(R.string.basic_offers_title)
                TestOfferCategory.BUNDLED -> getString(R.string.bundled_offers_title)
                TestOfferCategory.SHOP_AND_PAY -> getString(R.string.shop_and_pay_offers_title)
                TestOfferCategory.CATERING -> getString(R.string.catering_offers_title)
                TestOfferCategory.PLACE_AND_PAY -> getString(R.string.place_and_pay_title)
            }
        } ?: ""
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {

        private const val KEY_CATEGORY = "category"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(category: TestOfferCategory): Bundle {
            val arguments = Bundle()
            // The enum name is stored so that onViewCreated can parse it back with valueOf.
            arguments.putString(KEY_CATEGORY, category.name)
            return arguments
        }
    }
}
