/*
 * Feeds a RecyclerView with one header cell and list-item cells from a replaceable list, picking
 * the holder type from the ordinal of each cell's label. Binding the header reads the last avatar
 * update time from the data store on the IO dispatcher, then switches to Main to load the avatar
 * with Glide. These loads run as children of one supervisor job. Detaching the RecyclerView from
 * its window or from the adapter cancels them, and if any were running, the next window attach
 * rebinds every row.
 */
package com.garvotia.driver.neon.account.personalinfo.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.garvotia.driver.R
import com.garvotia.driver.neon.account.personalinfo.data.PersonalInfoCellData
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.driver.preferences.AppDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class PersonalInfoAdapter(
    private val navigationListener: NavigationListener,
    private val personalInfoListener: PersonalInfoListener,
    private val appDataStore: AppDataStore
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CoroutineScope {
    /**
     * A SupervisorJob keeps one failed avatar load from cancelling the other loads or the scope
     * itself.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Set only when a cancel found live loads; the attach listener clears it and rebinds all rows
     * so the avatar load starts again.
     */
    private var avatarLoadCancelled = false

    private val windowAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (avatarLoadCancelled) {
                avatarLoadCancelled = false
                notifyDataSetChanged()
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            cancelPendingLoads()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowAttachListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowAttachListener)
        cancelPendingLoads()
    }

    private fun cancelPendingLoads() {
        // Checked before cancelling, so a detach with no pending load does not cause a full rebind
        // on reattach.
        if (job.children.any()) avatarLoadCancelled = true
        job.cancelChildren()
    }

    private var data: ArrayList<PersonalInfoCellData> = arrayListOf()

    override fun getItemCount(): Int = data.size

    /**
     * The view type is the label's ordinal; onCreateViewHolder treats the HEADER ordinal as a
     * header and every other ordinal as a list item.
     */
    override fun getItemViewType(position: Int): Int = data[position].label.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PersonalInfoHeaderViewHolder) {
            // This cast assumes that any cell bound to a header holder is header cell data.
            val headerData = data[position] as PersonalInfoCellData.PersonalInfoHeaderCellData
            holder.bind(headerData)
            headerData.avatarUrl?.let { avatarUrl ->
                val context = holder.avatar.context
                // Runs on Dispatchers.IO through coroutineContext, so the data store read stays
                // off the main thread.
                launch {
                    val lastAvatarUpdatedTime = appDataStore.getLastAvatarUpdatedTime()
                    // Glide's into call touches the ImageView, so it must run on the main thread.
                    withContext(Dispatchers.Main) {
                        val requestOptions = RequestOptions()
                            .circleCrop()
                            .placeholder(R.drawable.default_profile_icon)

                        // The last update time keys the cache so a new avatar replaces the old one
                        Glide.with(context)
                            .load(avatarUrl)
                            .apply(requestOptions)
                            .signature(ObjectKey(lastAvatarUpdatedTime))
                            .into(holder.avatar)

                        holder.avatar.alpha = 1f
                    }
                }
            }
        } else {
            (holder as PersonalInfoItemViewHolder).bind(data[position] as
                PersonalInfoCellData.PersonalInfoListItemCellData)
        }
        // Only the final position is marked; with 5 cells, only position 4 gets setLastItem, and
        // only if it is a list item.
        if (holder is PersonalInfoItemViewHolder && position == data.size - 1) {
            holder.setLastItem()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == PersonalInfoCellData.CellLabel.HEADER.ordinal) {
            return PersonalInfoHeaderViewHolder.create(parent).apply {
                navigationListener = this@PersonalInfoAdapter.navigationListener
            }
        }
        return PersonalInfoItemViewHolder.create(parent).apply {
            navigationListener = this@PersonalInfoAdapter.navigationListener
            personalInfoListener = this@PersonalInfoAdapter.personalInfoListener
        }
    }

    /**
     * Stores the caller's list reference without copying it. notifyDataSetChanged rebinds every
     * row, which also launches a fresh avatar load for the header.
     */
    fun setData(data: ArrayList<PersonalInfoCellData>) {
        this.data = data
        notifyDataSetChanged()
    }

    interface PersonalInfoListener {
        fun onBankInfoClick()
        fun onTaxInfoClick()
        fun onDeleteAccountClick()
    }

    /**
     * Implementers supply a layout id and a factory. inflate passes false so the view is not
     * attached to the container, which leaves RecyclerView to add it.
     */
    interface ViewCreator<T> {
        @LayoutRes
        fun getLayoutId(): Int

        fun inflate(container: ViewGroup): View {
            return LayoutInflater.from(container.context).inflate(getLayoutId(), container, false)
        }

        fun create(container: ViewGroup): T
    }
}
