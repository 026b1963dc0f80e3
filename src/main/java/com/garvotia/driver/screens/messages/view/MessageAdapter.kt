/*
 * Shows inbox messages in a RecyclerView, with one inflated row binding per holder. setData swaps
 * in a whole new list and redraws every row. Each holder reads its row from that list by position
 * when it is bound, and a tap on the row reports that row's id to the ClickListener given at
 * construction.
 */
package com.garvotia.driver.screens.messages.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.databinding.RowMessageInboxBinding
import com.garvotia.driver.screens.messages.model.MessageRow

class MessageAdapter(private val listener: ClickListener)
    : RecyclerView.Adapter<MessageAdapter.MessageHolder>() {

    interface ClickListener {
        fun onMessageClicked(messageId: String)
    }

    /**
     * Replaced as a whole by setData. It starts empty, so getItemCount is 0 until the first call.
     */
    private var messages: List<MessageRow> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val binding = RowMessageInboxBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return MessageHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = messages.size

    fun setData(messages: List<MessageRow>) {
        this.messages = messages
        notifyDataSetChanged()
    }

    inner class MessageHolder(val binding: RowMessageInboxBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val currentItem = messages[position]
            with(itemView) {
                with(binding) {
                    // Both title views get the same text, and the read state picks which one
                    // shows. A read row shows titleRead and leaves title INVISIBLE, still taking
                    // space. An unread row shows title and makes titleRead GONE.
                    titleRead.text = currentItem.title
                    title.text = currentItem.title
                    if (currentItem.isRead) {
                        titleRead.visibility = View.VISIBLE
                        title.visibility = View.INVISIBLE
                    } else {
                        title.visibility = View.VISIBLE
                        titleRead.visibility = View.GONE
                    }
                    date.text = currentItem.date
                    description.text = currentItem.description
                    readIndicator.visibility = if (currentItem.isRead) View.INVISIBLE else View.VISIBLE
                    // The binding has no setOnClickListener, so this resolves to itemView and the
                    // whole row is clickable; the lambda captures currentItem, so the id sent is
                    // the one bound here.
                    setOnClickListener {
                        listener.onMessageClicked(currentItem.id)
                    }
                }
            }
        }
    }
}
