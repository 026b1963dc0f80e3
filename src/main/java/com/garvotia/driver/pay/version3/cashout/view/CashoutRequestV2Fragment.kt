/*
 * Runs the cashout request screen in MVI style: each user action becomes an intent published to
 * the injected CashoutRequestV2Model. render reacts only to the error flag, which it turns into a
 * snackbar. onCreateView publishes Bind with the binding and nav controller before the view is
 * returned, so the model can drive the views directly. onViewCreated then wires the click handlers
 * and the banner list. It also registers a result listener that turns the id chosen in the method
 * selector sheet into a MethodSelected intent. The binding is valid only from onCreateView until
 * onDestroyView.
 */
package com.garvotia.driver.pay.version3.cashout.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentCashoutRequestV2Binding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.pay.version3.adapter.UtilityBannerAdapter
import com.garvotia.driver.pay.version3.cashout.intent.CashoutRequestIntents
import com.garvotia.driver.pay.version3.cashout.model.CashoutBannerType
import com.garvotia.driver.pay.version3.cashout.model.CashoutRequestState
import com.garvotia.driver.pay.version3.cashout.model.CashoutRequestV2Model
import com.garvotia.driver.views.VerticalMarginItemDecoration

import javax.inject.Inject

import kotlin.reflect.KClass

class CashoutRequestV2Fragment : MviDaggerFragment<CashoutRequestState, CashoutRequestIntents>(), UtilityBannerAdapter.UtilityBannerListener {

    companion object {
        const val REQUEST_KEY_SELECTED_METHOD = "selected_method"
        /**
         * Both constants are shared with CashoutMethodSelectorFragment, which writes its result
         * under them.
         */
        const val REQUEST_EXTRA_ID = "method_io"
    }

    private var _binding: FragmentCashoutRequestV2Binding? = null
    /**
     * Reading this outside the view lifetime throws NullPointerException, because _binding is null
     * then.
     */
    val binding: FragmentCashoutRequestV2Binding
        @ExcludeFromJacocoGeneratedReport get() = _binding!!
    @Inject
    lateinit var viewModel: CashoutRequestV2Model

    @Inject
    lateinit var snackbarController: SnackbarController

    override val model: CashoutRequestV2Model
        get() = viewModel
    override val stateType: KClass<CashoutRequestState>
        get() = CashoutRequestState::class

    override fun render(state: CashoutRequestState) {
        // A null flag, or deliver() returning anything but true, shows nothing.
        if (state.showErrorSnackBar?.deliver() == true) {
            showErrorSnackBar()
        }
    }

    private fun showErrorSnackBar() {
        // With no attached activity the snackbar is skipped, since it is built against the
        // activity.
        activity?.let { safeActivity ->
            snackbarController.show(
                SnackbarParams.Builder()
                    .message(getString(R.string.cashout_request_v2_cashout_error))
                    .actionMessage(getString(R.string.dismiss))
                    .coordinatorLayout(binding.coordinatorLayout)
                    .build(safeActivity)
            )
        }
    }

    override fun onActionButtonClicked(cashoutBannerType: CashoutBannerType) {
        // Forwards the banner's type so the model can tell which banner's button was tapped.
        viewModel.publish(CashoutRequestIntents.BannerActionButtonClicked(cashoutBannerType))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCashoutRequestV2Binding.inflate(inflater, container, false)
        // The model receives the binding and nav controller here, before onViewCreated attaches
        // any listeners.
        viewModel.publish(CashoutRequestIntents.Bind(binding, findNavController()))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view tree from being held, and later binding
        // access fails fast.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is tied to this fragment's lifecycle, so AndroidX delivers results only
        // while the fragment is at least started. A result without the id string is ignored.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY_SELECTED_METHOD, this) { k, r ->
            when (k) {
                REQUEST_KEY_SELECTED_METHOD -> r.getString(REQUEST_EXTRA_ID)?.let { id ->
                    viewModel.publish(
                        CashoutRequestIntents.MethodSelected(id)
                    )
                }
            }
        }

        binding.run {
            methodSelection.setOnClickListener {
                // Passes childFragmentManager, the same manager the result listener above is
                // registered on.
                viewModel.publish(
                    CashoutRequestIntents.OpenSelector(childFragmentManager)
                )
            }

            actionBtn.setOnClickListener {
                viewModel.publish(CashoutRequestIntents.Cashout)
            }

            // The cookbook_spacing_3 dimension, in pixels, sets the vertical margin between
            // banners.
            val onBoardMargin = banners.resources.getDimensionPixelOffset(R.dimen.cookbook_spacing_3)
            banners.addItemDecoration(VerticalMarginItemDecoration(onBoardMargin))
            // The fragment is the adapter's listener, so banner button taps reach
            // onActionButtonClicked.
            banners.adapter = UtilityBannerAdapter(this@CashoutRequestV2Fragment)
            banners.layoutManager = LinearLayoutManager(banners.context, LinearLayoutManager.VERTICAL, false)

            // Both error modal buttons publish parameterless intents, leaving the outcome to the
            // model.
            errorModalPrimaryButton.setOnClickListener {
                viewModel.publish(
                    CashoutRequestIntents.ErrorModalPrimaryButtonClick
                )
            }
            errorModalSecondaryButton.setOnClickListener {
                viewModel.publish(
                    CashoutRequestIntents.ErrorModalSecondaryButtonClick
                )
            }
        }
    }
}
