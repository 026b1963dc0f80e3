/*
 * Shows a bottom sheet that lists instant-payment transfer methods taken from its arguments, with
 * the saved state as a fallback, and hands them to the injected CashoutMethodModel in an Init
 * intent together with the view binding and the CTA flag. The adapter reports user taps back to
 * this fragment. Picking a method sends its id to the parent fragment manager as a fragment
 * result, using the key and extra defined by CashoutRequestV2Fragment. Tapping the CTA instead
 * navigates the parent's nav controller to the bank and card info action. In both cases the sheet
 * then dismisses itself. Create it through withArgs so the bundle holds the keys that onCreateView
 * reads.
 */
package com.garvotia.driver.pay.version3.cashout.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.garvotia.common.models.pay.InstantPaymentTransferMethods
import com.garvotia.driver.R
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerBottomSheetFragment
import com.garvotia.driver.pay.version3.adapter.CashoutMethodAdapter
import com.garvotia.driver.pay.version3.cashout.intent.CashoutMethodIntents
import com.garvotia.driver.pay.version3.cashout.model.CashoutMethodModel
import com.garvotia.driver.pay.version3.cashout.model.CashoutMethodState
import com.garvotia.localcookbook.databinding.LocalcookbookActionSheetWithHeaderAndListBinding

import javax.inject.Inject

import kotlin.reflect.KClass

class CashoutMethodSelectorFragment : MviDaggerBottomSheetFragment<CashoutMethodState, CashoutMethodIntents>(), CashoutMethodAdapter.TransferMethodListener {

    companion object {
        private const val EXTRA_METHODS = "transfer_methods"
        private const val EXTRA_SHOW_CTA = "show_cta"
        /**
         * The list becomes a typed array because a Bundle stores Parcelable arrays, not lists;
         * onCreateView reads it back with getParcelableArray under the same key.
         */
        fun withArgs(methods: List<InstantPaymentTransferMethods>, showCta: Boolean) = CashoutMethodSelectorFragment().apply {
            arguments = bundleOf(
                EXTRA_METHODS to methods.toTypedArray(),
                EXTRA_SHOW_CTA to showCta
            )
        }
    }

    override val stateType: KClass<CashoutMethodState>
        get() = CashoutMethodState::class

    @Inject
    lateinit var viewModel: CashoutMethodModel
    override val model: CashoutMethodModel get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LocalcookbookActionSheetWithHeaderAndListBinding.inflate(inflater, container, false)

        // Arguments take precedence over the saved state; typed lookup from API 34 on
        val methods = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            arguments?.getParcelableArray(EXTRA_METHODS, InstantPaymentTransferMethods::class.java)
                ?: savedInstanceState?.getParcelableArray(EXTRA_METHODS, InstantPaymentTransferMethods::class.java)
        } else {
            // Before API 34 the untyped lookup returns Parcelable[], so each element is cast
            // below, and an element of another type throws ClassCastException.
            @Suppress("DEPRECATION") arguments?.getParcelableArray(EXTRA_METHODS) ?: savedInstanceState?.getParcelableArray(
                EXTRA_METHODS
            )
        }?.map { it as InstantPaymentTransferMethods }?.toList()

        // Missing arguments and a missing key both give false.
        val showCta = arguments?.getBoolean(EXTRA_SHOW_CTA, false) ?: false

        // When neither the arguments nor the saved state hold the array, no Init is published and
        // the sheet dismisses. The list setup below still runs, and the view is still returned.
        methods?.run {
            viewModel.publish(CashoutMethodIntents.Init(binding, this, showCta))
        } ?: dismiss()

        binding.list.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The fragment is the adapter's listener, so taps arrive at onCtaClick or
            // onTransferMethodSelected.
            adapter = CashoutMethodAdapter(this@CashoutMethodSelectorFragment)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }

        return binding.root
    }

    override fun onCtaClick() {
        // With no parent fragment nothing navigates, but the sheet still dismisses.
        parentFragment?.findNavController()?.safelyNavigateTo(R.id.action_bank_and_card_info)
        dismiss()
    }

    override fun onTransferMethodSelected(id: String) {
        // The listener in CashoutRequestV2Fragment is registered on its childFragmentManager, so
        // it receives this result only when that is the manager the sheet was shown in.
        parentFragmentManager.setFragmentResult(CashoutRequestV2Fragment.REQUEST_KEY_SELECTED_METHOD, bundleOf(CashoutRequestV2Fragment.REQUEST_EXTRA_ID to id))
        dismiss()
    }
}
