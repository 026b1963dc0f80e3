/*
 * Holds the cashout method picker sheet's binding and CTA flag, and pushes the state's method list
 * into the sheet's list adapter. An Init intent stores the binding and flag, sets the header title
 * and dispatches a state built from the intent's methods. bindData then reads that binding, so
 * Init has to come first. Once all views unregister, the binding is unbound and dropped.
 */
package com.garvotia.driver.pay.version3.cashout.model

import com.garvotia.driver.R
import com.garvotia.driver.pay.version3.adapter.CashoutMethodAdapter
import com.garvotia.driver.pay.version3.cashout.intent.CashoutMethodIntents
import com.garvotia.localcookbook.databinding.LocalcookbookActionSheetWithHeaderAndListBinding
import com.garvotia.mvi.model.BaseModel

class CashoutMethodModel : BaseModel<CashoutMethodIntents, CashoutMethodState>() {
    private var binding: LocalcookbookActionSheetWithHeaderAndListBinding? = null
    private var showCta = false

    /**
     * If the binding is null or the adapter is not a CashoutMethodAdapter, the safe cast yields
     * null and nothing is set. Null entries are dropped, so [A, null, B] reaches the adapter as
     * [A, B].
     */
    override fun bindData(state: CashoutMethodState) {
        (binding?.list?.adapter as? CashoutMethodAdapter)?.setData(context, state.methods.filterNotNull(), showCta)
    }

    override fun publish(intent: CashoutMethodIntents) {
        when (intent) {
            is CashoutMethodIntents.Init -> init(intent)
        }
    }

    override fun onAllViewsUnregistered() {
        // Unbinding before clearing the reference releases the view tree; a later bindData then
        // does nothing until another Init.
        binding?.unbind()
        binding = null
    }

    private fun init(intent: CashoutMethodIntents.Init) {
        binding = intent.binding
        binding?.titleHeader = context.getString(R.string.cashout_request_v2_method_label)
        // bindData reads showCta, so it is assigned before the state is dispatched.
        showCta = intent.showCta
        dispatchStates(CashoutMethodState(intent.methods))
    }
}
