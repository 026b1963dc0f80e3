/*
 * Binds a list of cancel-delivery rows to a ListView and forwards row taps and checkbox changes to
 * a listener. setData replaces both the list and the listener, then asks the view to redraw.
 * getView reads the current list by position. The listener is held through a WeakReference, so
 * events are dropped without error before the first setData call or after the listener has been
 * collected.
 */
package com.garvotia.driver.neon.account.screens.debug.cancelDelivery

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.garvotia.driver.databinding.ListItemCancelDeliveryBinding
import java.lang.ref.WeakReference

class CancelDeliveryAdapter(context: Context) : BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var cancelDeliveryList: List<CancelDeliveryStates.CancelListItemData> = ArrayList()
    private var cancelDeliveryListener: WeakReference<CancelDeliveryListener>? = null


    override fun getCount(): Int {
        return cancelDeliveryList.size
    }

    override fun getItem(position: Int): CancelDeliveryStates.CancelListItemData {
        return cancelDeliveryList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        // A fresh binding is inflated on every call and the recycled view argument is ignored,
        // hence the lint suppression. The checkbox is never set from the data, so each redrawn row
        // starts in the layout's default check state.
        val binding = ListItemCancelDeliveryBinding.inflate(inflater, viewGroup, false)

        val cancelListItemData = cancelDeliveryList[position]
        binding.label.text = cancelListItemData.label
        binding.taskLine.visibility =
            if (cancelListItemData.showTaskLine) View.VISIBLE else View.GONE
        binding.bundleIndicator.visibility =
            if (cancelListItemData.showTaskLine) View.VISIBLE else View.GONE
        binding.futureIndicator.visibility = when (cancelListItemData.isFutureTask) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        binding.root.setOnClickListener {
            cancelDeliveryListener?.get()
                ?.onListItemClicked(cancelListItemData.deliveryId)
        }

        binding.checkBoxDelivery.setOnCheckedChangeListener { _, isChecked ->
            cancelDeliveryListener?.get()?.onCheckBoxClicked(
                isChecked,
                cancelListItemData.deliveryId
            )
        }
        return binding.root
    }

    fun setData(
        cancelDeliveryListener: CancelDeliveryListener,
        cancelDeliveryList: List<CancelDeliveryStates.CancelListItemData>
    ) {
        // The WeakReference means the adapter holds no strong reference to the listener, which is
        // normally the hosting fragment.
        this.cancelDeliveryListener = WeakReference(cancelDeliveryListener)
        this.cancelDeliveryList = cancelDeliveryList
        notifyDataSetChanged()
    }

    interface CancelDeliveryListener {
        fun onListItemClicked(deliveryId: String)
        fun onCheckBoxClicked(checkState: Boolean, deliveryId: String)
    }
}
