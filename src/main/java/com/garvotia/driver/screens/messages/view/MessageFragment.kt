/*
 * Hosts the message inbox screen: it inflates its layout and sets up a vertical list with
 * dividers, backed by MessageAdapter. Each MessageState is rendered by toggling the empty-inbox
 * texts and pushing the state's rows into the adapter. After the view is created it publishes an
 * InitIntent carrying the navigation controller, and row taps come back through onMessageClicked
 * as ViewMessageIntent publishes. The binding exists only between onCreateView and onDestroyView.
 */
package com.garvotia.driver.screens.messages.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentMessageBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.screens.messages.intent.MessageIntents
import com.garvotia.driver.screens.messages.model.MessageModel
import com.garvotia.driver.screens.messages.model.MessageState

import javax.inject.Inject

import kotlin.reflect.KClass

class MessageFragment: MviDaggerFragment<MessageState, MessageIntents>(), MessageAdapter.ClickListener {

    companion object {
        const val SCREEN_NAME = "MessageFragment"
    }

    private var _binding: FragmentMessageBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: MessageModel

    override val model: MessageModel
        get() = viewModel

    override val stateType: KClass<MessageState> = MessageState::class

    override fun render(state: MessageState) {
        // The empty-inbox texts are only shown when there are no messages
        for (view in arrayOf(binding.emptyInboxHeading, binding.emptyInboxBody)) {
            view.visibility = if (state.data.isEmpty()) View.VISIBLE else View.GONE
        }
        (binding.messageList.adapter as MessageAdapter).setData(state.data)
    }

    private fun initUI() {
        binding.messageList.layoutManager = LinearLayoutManager(context)
        binding.messageList.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        binding.messageList.adapter = MessageAdapter(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Sets the action bar title again each time the options menu is created.
        setTitle()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessageBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to views that have been destroyed.
        _binding = null
    }

    override fun onMessageClicked(messageId: String) {
        viewModel.publish(MessageIntents.ViewMessageIntent(messageId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.publish(MessageIntents.InitIntent(findNavController()))
        initUI()
    }

    /**
     * Does nothing when the host activity is not an AppCompatActivity or has no action bar.
     */
    fun setTitle() {
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.screen_title_messages))
    }
}
