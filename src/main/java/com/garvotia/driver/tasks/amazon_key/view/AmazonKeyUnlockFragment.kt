/*
 * Runs the Amazon Key unlock screen, a Compose screen hosted in a data-binding layout and driven
 * by an MVI model. onCreate reads the navigation arguments and publishes an init intent to the
 * model, or pops the screen when a required argument is missing. Taps on the info menu item and
 * in-app unlock broadcasts become intents published to the same model. Each state the model emits
 * reaches render, which updates the binding, acts on a pending navigation action and may hide the
 * info icon. The broadcast receiver is registered only between onResume and onPause.
 */
package com.garvotia.driver.tasks.amazon_key.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController

import com.garvotia.api.amazonKey.models.AmazonKeyAccessPoint
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AmazonKeyAnalyticsHelper
import com.garvotia.driver.databinding.FragmentAmazonKeyUnlockBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.amazon_key.intent.AmazonKeyUnlockIntent
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockModel
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockState
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockState.AmazonKeyUnlockUIState
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockState.NavAction
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view.DeliveryCodeContactFragment

import javax.inject.Inject

class AmazonKeyUnlockFragment : MviDaggerComposeFragment<AmazonKeyUnlockState, AmazonKeyUnlockIntent, AmazonKeyUnlockUIState>() {

  /**
   * Set in onCreateView and cleared in onDestroyView; render uses a safe call on it, so a state
   * that arrives while no view exists skips the binding update.
   */
  private var _binding: FragmentAmazonKeyUnlockBinding? = null

  companion object {
    const val AMAZON_ACCESS_POINT = "amazon_access_point"
    const val OFFER_ID = "offer_id"
    const val DELIVERY_ID = "delivery_id"
    const val LAUNCH_DELIVERY_CODE_FLOW_ON_DISMISS = "launch_pin_verification_on_dismiss"

    /**
     * Builds the argument bundle that onCreate and launchDeliveryCodeFlow read back; showInfo also
     * forwards this whole bundle to the info screen.
     */
    @JvmStatic
    fun getArgs(amazonKeyAccessPoint: AmazonKeyAccessPoint, offerId: String, deliveryId: String, launchDeliveryCodeFlowOnDismiss: Boolean) =
      Bundle().apply {
        putParcelable(AMAZON_ACCESS_POINT, amazonKeyAccessPoint)
        putString(OFFER_ID, offerId)
        putString(DELIVERY_ID, deliveryId)
        putBoolean(LAUNCH_DELIVERY_CODE_FLOW_ON_DISMISS, launchDeliveryCodeFlowOnDismiss)
      }
  }

  @Inject
  lateinit var viewModel: AmazonKeyUnlockModel

  @Inject
  lateinit var amazonKeyAnalyticsHelper: AmazonKeyAnalyticsHelper

  override val model: AmazonKeyUnlockModel get() = viewModel

  override val initialUiState get() = AmazonKeyUnlockUIState()

  override val stateType get() = AmazonKeyUnlockState::class

  private var infoMenuItem: MenuItem? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Typed lookup that yields null when there are no arguments or the key is absent.
    val amazonKeyAccessPoint: AmazonKeyAccessPoint? = arguments?.let { BundleCompat.getParcelable(it, AMAZON_ACCESS_POINT, AmazonKeyAccessPoint::class.java) }
    val deliveryId = arguments?.getString(DELIVERY_ID)
    // Both the access point and the delivery id are required; without either, the model never gets
    // an init intent and the screen pops itself at once. The offer id is not checked here.
    if (amazonKeyAccessPoint != null && deliveryId != null) {
      // Falls back to false both when the key is absent and when there are no arguments.
      val launchDeliveryCodeFlowOnDismiss = arguments?.getBoolean(LAUNCH_DELIVERY_CODE_FLOW_ON_DISMISS, false) ?: false
      viewModel.publish(AmazonKeyUnlockIntent.InitIntent(amazonKeyAccessPoint, deliveryId, launchDeliveryCodeFlowOnDismiss))
    } else {
      dismissSelf()
    }
    // Needed so that onCreateOptionsMenu is called and the info item exists.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    activity?.let { activity ->
      activity.menuInflater.inflate(R.menu.menu_info, menu)
      // Kept so render can hide the icon later; until the menu is created it is null and a hide
      // request does nothing.
      infoMenuItem = menu.findItem(R.id.menu_item_info)
      super.onCreateOptionsMenu(menu, activity.menuInflater)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentAmazonKeyUnlockBinding.inflate(inflater)
    binding.rootComposeView.setContent {
      AmazonKeyUnlockScreen(mutableUiState, this@AmazonKeyUnlockFragment)
    }
    return binding.root
  }

  override fun render(state: AmazonKeyUnlockState) {
    super.render(state)
    _binding?.state = state
    // The delivered navigation action picks the step; a null action or delivered value falls to
    // the empty branch.
    when (state.navAction?.deliver()) {
      NavAction.DISMISS -> dismissSelf()
      NavAction.INFO -> showInfo()
      NavAction.DELIVERY_CODE_FLOW -> launchDeliveryCodeFlow()
      else -> {}
    }
    // Only ever hides the icon; nothing here makes it visible again.
    if (state.hideInfoIcon) infoMenuItem?.isVisible = false
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Navigation does not happen here; the model answers the intent, and render acts when a state
    // carries the INFO action.
    return if (item.itemId == R.id.menu_item_info) {
      viewModel.publish(AmazonKeyUnlockIntent.InfoClickedIntent)
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onPause() {
    super.onPause()
    // Paired with the registration in onResume, so unlock broadcasts reach the model only while
    // the screen is resumed.
    unregisterInAppNotificationReceiver()
  }

  override fun onResume() {
    super.onResume()
    registerInAppNotificationReceiver()
    // Runs on every resume, including a return from the info or delivery-code screens.
    amazonKeyAnalyticsHelper.logEntryScreenView()
  }

  private fun dismissSelf() {
    // The isAdded check keeps a late state from looking up the NavController of a detached
    // fragment.
    if (isAdded) findNavController().popBackStack()
  }

  private fun showInfo() {
    if (isAdded) findNavController().safelyNavigateTo(R.id.action_dropoff_amazon_key_interstitial, arguments)
  }

  private fun launchDeliveryCodeFlow() {
    if (isAdded) {
      // Missing ids are passed on as empty strings rather than stopping the navigation.
      val offerId = arguments?.getString(OFFER_ID) ?: ""
      val deliveryId = arguments?.getString(DELIVERY_ID) ?: ""
      val args = DeliveryCodeContactFragment.getArguments(offerId, deliveryId)
      findNavController().safelyNavigateTo(
        navId = R.id.action_delivery_code_contact,
        args = args,
      )
    }
  }

  private fun registerInAppNotificationReceiver() {
    context?.let { context ->
      val filter = IntentFilter("com.garvotia.driver.amazon_key_unlock")
      LocalBroadcastManager.getInstance(context).registerReceiver(inAppNotificationReceiver, filter)
    }
  }

  private fun unregisterInAppNotificationReceiver() {
    context?.let { context ->
      LocalBroadcastManager.getInstance(context).unregisterReceiver(inAppNotificationReceiver)
    }
  }

  // Forwards the in-app unlock broadcast to the view model
  private val inAppNotificationReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      if (intent.action == "com.garvotia.driver.amazon_key_unlock") {
        viewModel.publish(AmazonKeyUnlockIntent.UnlockPushReceivedIntent)
      }
    }
  }

  /**
   * This throws if read before onCreateView or after onDestroyView clears _binding.
   */
  private val binding: FragmentAmazonKeyUnlockBinding
    get() = _binding!!
}
