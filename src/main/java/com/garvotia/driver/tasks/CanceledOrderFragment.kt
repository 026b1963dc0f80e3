/*
 * Shows the driver a screen saying an order was canceled, built from a push message and a
 * notification id passed in the arguments bundle that getArguments creates. onCreate reads both
 * values, onViewCreated fills the header from the message, wires the two buttons and then removes
 * the matching notification. The view binding exists only between onCreateView and onDestroyView.
 * Closing goes through the action_close action, and viewing earnings closes the screen first, then
 * opens earnings with options that clear the graph.
 */
package com.garvotia.driver.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentOrderCanceledBinding
import com.garvotia.driver.helpers.buildGraphClearNavOptions
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.notification.GHNotificationPoster

import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment

import javax.inject.Inject

class CanceledOrderFragment : DaggerFragment() {
    private var pushMessage: String? = null
    private var notificationId: Int? = null
    private var _binding: FragmentOrderCanceledBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding: FragmentOrderCanceledBinding get() = _binding!!

    @Inject
    lateinit var driverProperties: DriverProperties

    @Inject
    lateinit var ghNotificationPoster: GHNotificationPoster

    private fun dismiss() {
        findNavController().safelyNavigateTo(R.id.action_close)
    }

    private fun removeCanceledOrderPushNotification() {
        // notificationId is null only when the fragment had no arguments, because getInt returns 0
        // for a missing key and that 0 is still passed on.
        notificationId?.let {
            ghNotificationPoster.removeCanceledOrderNotification(it)
        }
    }

    private fun setTitle() {
        var customerName: String? = null
        pushMessage?.let { pushMessage ->
            try {
                // substringAfter returns the whole message when the prefix is absent, so
                // customerName is never null here. For example, "ORDER CANCELED: Order for NAME
                // has been canceled. DO NOT deliver this order." becomes "NAME has been canceled.
                // DO NOT deliver this order." at this step.
                customerName = pushMessage.substringAfter("ORDER CANCELED: Order for ")
            } catch (e: Exception) {
                return@let
            }
            try {
                // Continuing the example, the text before the suffix is kept, which leaves "NAME".
                // If the suffix is missing, the string stays unchanged.
                customerName = customerName?.substringBefore(" has been canceled. DO NOT deliver this order.")
            } catch (e: Exception) {
                // keep the text after the prefix
            }
        }

        // The null-diner header is chosen only when there is no push message. Any message, even
        // one that does not match, fills in the named header.
        val headerStringId =
            customerName?.let {
                getString(R.string.canceled_orders_header, it)
            } ?: run {
                getString(R.string.canceled_orders_header_null_diner)
            }
        binding.header.text = headerStringId
    }

    private fun viewEarnings() {
        // The screen is closed before earnings is opened, so the earnings destination is pushed
        // after action_close has run.
        dismiss()
        val navController = findNavController()
        navController.safelyNavigateTo(
                R.id.global_nav_earnings,
                null,
                navController.buildGraphClearNavOptions()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call is needed for onPrepareOptionsMenu to run, and that is where the action bar
        // title is set.
        setHasOptionsMenu(true)
        arguments?.let {
            pushMessage = it.getString(KEY_PUSH_MESSAGE)
            notificationId = it.getInt(KEY_NOTIFICATION_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrderCanceledBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself lives on.
        _binding = null
    }

    /**
     * The title is set again each time the menu is prepared. The code casts the host activity to
     * AppCompatActivity to do this.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.canceled_orders_screen_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()

        binding.primaryButton.setOnClickListener { dismiss() }

        // view earnings button is hidden for employee drivers
        with(binding.secondaryButton) {
            if (driverProperties.isEmployee()) {
                visibility = View.GONE
                // The listener is replaced with an empty one so a hidden button does nothing.
                setOnClickListener {}
            } else {
                visibility = View.VISIBLE
                setOnClickListener { viewEarnings() }
            }
        }

        // This runs on every view creation, after the header and buttons are set up.
        removeCanceledOrderPushNotification()
    }

    companion object {
        val TAG: String = CanceledOrderFragment::class.java.simpleName

        const val KEY_PUSH_MESSAGE = "push_message"
        const val KEY_NOTIFICATION_ID = "notification_id"

        @JvmStatic
        fun getArguments(pushMessage: String, notificationId: Int): Bundle = bundleOf(KEY_PUSH_MESSAGE to pushMessage)
                .apply {
                    putInt(KEY_NOTIFICATION_ID, notificationId)
                }
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector(modules = [])
        internal abstract fun contributeInjector(): CanceledOrderFragment
    }
}
