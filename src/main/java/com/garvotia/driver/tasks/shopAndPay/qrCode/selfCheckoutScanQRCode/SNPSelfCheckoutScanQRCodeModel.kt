/*
 * Drives the self-checkout QR code screen: each incoming intent updates a few fields and then
 * dispatches a newly built state. InitIntent records the delivery and merchant ids and reads the
 * stored payment method, whose image URL becomes the QR code shown. Reload asks the payment method
 * service to activate the method again and shows a network or server error dialog if that fails.
 * Every getter builds its state from the current qrCodeExpanded and qrCodePhotoUrl values, so
 * these fields must be set before the matching getter is called.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode

import com.garvotia.api.paymentMethod.models.PaymentMethodBody
import com.garvotia.data.stores.PaymentMethodDataStore
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.SNPQrCheckoutIssue
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.paymentMethod.PaymentMethodService
import java.io.IOException

class SNPSelfCheckoutScanQRCodeModel(
  @ExcludeFromJacocoGeneratedReport private val paymentMethodDataStore: PaymentMethodDataStore,
  @ExcludeFromJacocoGeneratedReport private val snpAnalyticsHelper: SNPAnalyticsHelper,
  @ExcludeFromJacocoGeneratedReport private val paymentMethodService: PaymentMethodService
) : BaseModel<SNPSelfCheckoutScanQRCodeIntents, SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState>() {

  /**
   * Stays null until InitIntent arrives; reload and the scan-complete analytics both read it.
   */
  private var deliveryId: String? = null
  private var orderMerchantId: String? = null
  /**
   * Both public fields are copied into every uiState the getters build, so a change here shows up
   * only in the next state that gets dispatched.
   */
  var qrCodeExpanded = false
  var qrCodePhotoUrl: String? = null

  /**
   * Each intent type maps to exactly one handler, and no handler returns a value; the result
   * reaches the view only through dispatchStates.
   */
  override fun publish(intent: SNPSelfCheckoutScanQRCodeIntents) {
    when (intent) {
      is SNPSelfCheckoutScanQRCodeIntents.InitIntent -> initSelfCheckoutScanQRCode(intent.deliveryId, intent.orderMerchantId)
      is SNPSelfCheckoutScanQRCodeIntents.OnActionButtonTappedIntent -> onScanComplete()
      is SNPSelfCheckoutScanQRCodeIntents.OnQRCodeTappedIntent -> onQrCodeTapped()
      is SNPSelfCheckoutScanQRCodeIntents.OnReloadQRCodeTappedIntent -> onReloadQrCode()
      is SNPSelfCheckoutScanQRCodeIntents.OnTheresAProblemIntent -> onTheresAProblem()
    }
  }

  @ExcludeFromJacocoGeneratedReport
  private fun initSelfCheckoutScanQRCode(deliveryId: String, orderMerchantId: String?) {
    this.deliveryId = deliveryId
    this.orderMerchantId = orderMerchantId
    launch {
      // When the data store has no payment method for this delivery, run is skipped and no initial
      // state is dispatched at all.
      paymentMethodDataStore.getPaymentMethodForDelivery(deliveryId)?.run {
        qrCodePhotoUrl = imageUrl
        // The read happens inside launch, and the dispatch is wrapped in mainContext.
        mainContext { dispatchStates(getInitialState()) }
      }
    }
  }

  @ExcludeFromJacocoGeneratedReport
  private fun onQrCodeTapped() {
    // Each tap flips the flag: the first tap turns false into true and the second turns it back to
    // false. The new value is then carried by the state built on the next line.
    qrCodeExpanded = !qrCodeExpanded
    dispatchStates(getUpdateQrCodeExpandedState())
  }

  @ExcludeFromJacocoGeneratedReport
  private fun onReloadQrCode() {
    // Loading is dispatched right away, with the current expansion and the old URL, before the
    // service call starts. Before InitIntent has set deliveryId, this is the only state
    // dispatched.
    dispatchStates(getLoadingState())
    deliveryId?.let { deliveryId ->
      launch {
        try {
          // Inside run, this is the service response, so the model's own field has to be named
          // with a labelled this.
          paymentMethodService.activatePaymentMethod(PaymentMethodBody(deliveryId, "ALBERTSONS_QR_CODE")).run {
            this@SNPSelfCheckoutScanQRCodeModel.qrCodePhotoUrl = imageUrl
            // getInitialState copies the qrCodeExpanded field, so the current expansion is kept.
            mainContext { dispatchStates(getInitialState()) }
          }
        } catch (e: IOException) {
          // IOException is caught ahead of the general Exception. If the two clauses were swapped,
          // network failures would show the server error dialog instead.
          mainContext { dispatchStates(getShowQrCodeActivationNetworkErrorDialogState()) }
        } catch (e: Exception) {
          mainContext { dispatchStates(getShowQrCodeActivationServerErrorDialogState()) }
        }
      }
    }
  }

  @ExcludeFromJacocoGeneratedReport
  private fun onScanComplete() {
    // Either id can still be null at this point and is passed on unchanged.
    snpAnalyticsHelper.logShopAndPayQRCodeScanComplete(deliveryId, orderMerchantId)
    dispatchStates(getShowScanRemainingItemsState())
  }

  @ExcludeFromJacocoGeneratedReport
  private fun onTheresAProblem() {
    dispatchStates(getShowTheresAProblemState())
  }

  fun getInitialState(): SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState {
    return SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState(
      uiState = SNPSelfCheckoutScanQRCodeStates.SelfCheckoutScanQRCodeUiState(
        qrCodeExpanded = qrCodeExpanded,
        qrCodePhotoUrl = qrCodePhotoUrl
      )
    )
  }

  fun getLoadingState(): SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState {
    return SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState(
      uiState = SNPSelfCheckoutScanQRCodeStates.SelfCheckoutScanQRCodeUiState(
        isLoading = true,
        qrCodeExpanded = qrCodeExpanded,
        qrCodePhotoUrl = qrCodePhotoUrl
      )
    )
  }

  /**
   * Both error-dialog states set only navData and leave uiState to its default.
   */
  fun getShowQrCodeActivationNetworkErrorDialogState(): SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState {
    return SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState(
      navData = MviMessage.packageOneTimePayload(
        SNPSelfCheckoutScanQRCodeStates.NavData(navAction = SNPSelfCheckoutScanQRCodeStates.NavAction.SHOW_QR_CODE_ACTIVATION_NETWORK_ERROR_DIALOG)
      )
    )
  }

  fun getShowQrCodeActivationServerErrorDialogState(): SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState {
    return SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState(
      navData = MviMessage.packageOneTimePayload(
        SNPSelfCheckoutScanQRCodeStates.NavData(navAction = SNPSelfCheckoutScanQRCodeStates.NavAction.SHOW_QR_CODE_ACTIVATION_SERVER_ERROR_DIALOG)
      )
    )
  }

  fun getShowScanRemainingItemsState(): SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState {
    return SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState(
      navData = MviMessage.packageOneTimePayload(
        SNPSelfCheckoutScanQRCodeStates.NavData(navAction = SNPSelfCheckoutScanQRCodeStates.NavAction.SHOW_SCAN_REMAINING_ITEMS)
      ),
      uiState = SNPSelfCheckoutScanQRCodeStates.SelfCheckoutScanQRCodeUiState(
        qrCodeExpanded = qrCodeExpanded,
        qrCodePhotoUrl = qrCodePhotoUrl
      )
    )
  }

  fun getShowTheresAProblemState(): SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState {
    return SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState(
      navData = MviMessage.packageOneTimePayload(
        SNPSelfCheckoutScanQRCodeStates.NavData(
          navAction = SNPSelfCheckoutScanQRCodeStates.NavAction.SHOW_THERES_A_PROBLEM,
          tapDialogTitle = context.getString(R.string.alcohol_delivery_theres_a_problem_dialog_title),
          tapIssues = LinkedHashMap<String, SNPQrCheckoutIssue>().apply {
            // LinkedHashMap keeps the issues in the order they are added here. If two resource
            // strings resolved to the same text, the later entry would replace the earlier one.
            this[context.getString(R.string.snp_self_checkout_qr_problem_not_working)] = SNPQrCheckoutIssue.QR_CODE_NOT_WORKING
            this[context.getString(R.string.snp_self_checkout_qr_problem_scanned_too_late)] = SNPQrCheckoutIssue.SCANNED_QR_CODE_TOO_LATE
            this[context.getString(R.string.snp_self_checkout_qr_problem_screen_cracked)] = SNPQrCheckoutIssue.SCREEN_CRACKED
            this[context.getString(R.string.snp_self_checkout_qr_problem_not_sure_how_to_use)] = SNPQrCheckoutIssue.NOT_SURE_HOW_TO_USE
          }
        )
      ),
      uiState = SNPSelfCheckoutScanQRCodeStates.SelfCheckoutScanQRCodeUiState(
        qrCodeExpanded = qrCodeExpanded,
        qrCodePhotoUrl = qrCodePhotoUrl
      )
    )
  }

  /**
   * Gives the same content as getInitialState, built after the toggle so that it carries the new
   * flag.
   */
  fun getUpdateQrCodeExpandedState(): SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState {
    return SNPSelfCheckoutScanQRCodeStates.SNPSelfCheckoutScanQRCodeState(
      uiState = SNPSelfCheckoutScanQRCodeStates.SelfCheckoutScanQRCodeUiState(
        qrCodeExpanded = qrCodeExpanded,
        qrCodePhotoUrl = qrCodePhotoUrl
      )
    )
  }
}
