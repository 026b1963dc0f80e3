/*
 * Runs an alcohol-delivery age check by turning states from AlcoholModel into screens, dialogs, a
 * barcode scan or a finished activity. render reads each state's stage and picks one fragment,
 * dialog or exit, and it applies the SoS button and dim overlay on every call. Scanner output
 * comes back through onActivityResult and goes to the model as a ProcessBarcodeScanResult intent,
 * and the positive buttons of both dialogs re-enter that same path. Companion fields outlive any
 * single instance: the last scan details, reused when an upload is retried, and a task-status
 * reason copied into the return result. binding is set in onCreate and used by the overlay and
 * toolbar.
 */
package com.garvotia.driver.tasks.alcohol.v2

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper
import com.garvotia.driver.barcodescanner.screens.model.ScanDetails
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult
import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity
import com.garvotia.driver.databinding.ActivityAlcoholDeliveryBinding
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.isInforeground
import com.garvotia.driver.neon.MviDaggerActivity
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.sos.SoSActivity
import com.garvotia.driver.tasks.BackNavigationInterface
import com.garvotia.driver.tasks.ResultCodes
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholModel
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholStates.AlcoholState
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholStates.Stage
import com.garvotia.driver.tasks.alcohol.v2.view.AlcoholFailureFragment
import com.garvotia.driver.tasks.alcohol.v2.view.AlcoholIntroFragment
import com.garvotia.driver.tasks.alcohol.v2.view.AlcoholReturnFragment
import com.garvotia.driver.tasks.alcohol.v2.view.AlcoholSuccessFragment
import com.garvotia.driver.tasks.alcohol.v2.view.ManualDobEntryFragment
import com.garvotia.localbookbook.utils.CookbookAuditActivityLifecycleCallback
import javax.inject.Inject

/**
 * Implements DialogListener so both dialogs built here report their button clicks back to
 * onPositiveClicked.
 */
@SuppressLint("RestrictedApi")
class AlcoholDeliveryActivity : MviDaggerActivity<AlcoholState, AlcoholIntents>(), CookbookSimpleDialog.DialogListener {

    /**
     * Injected model, also exposed through the model override, which the MVI base class uses.
     */
    @Inject
    lateinit var viewModel: AlcoholModel

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var rapidSoSAnalyticsHelper: RapidSoSAnalyticsHelper

    /**
     * Matched in onActivityResult to tell scanner results apart from any other activity result.
     */
    private val BARCODE_REQUEST_CODE = 45000

    lateinit var binding: ActivityAlcoholDeliveryBinding
    /**
     * Last showSoSButton value seen in render; null until the first state arrives, and
     * onPrepareOptionsMenu treats null as hidden.
     */
    private var cachedShowSoSButton: Boolean? = null

    init {
        // Registration happens in init, so it runs when the instance is constructed and before
        // onCreate.
        CookbookAuditActivityLifecycleCallback.register(this)
    }
    /**
     * Stays null until onCreateOptionsMenu inflates the menu, so render's visibility update is
     * skipped until then and the cached value covers the gap.
     */
    private var sosMenuItem: MenuItem? = null

    override val model: AlcoholModel
        get() = viewModel

    override fun render(state: AlcoholState) {

        // The stage is taken through deliver(); when that yields null, ?.run skips the whole when
        // block and only the SoS and overlay updates below take effect.
        state.stage?.deliver()?.run {
            when (this) {
                Stage.START -> onShowAlcoholIntro()
                Stage.SHOW_BARCODE_SCANNER -> onShowBarcodeScanner()
                Stage.AGE_SUCCESS -> onShowAlcoholAgeVerifiedSuccess()
                Stage.AGE_FAILURE -> onShowAgeFailureNextSteps()
                Stage.CLOSE -> finish()
                // The return uses the model's deliveryId rather than the launching intent's extra.
                Stage.INITIATE_RETURN -> onInitiateReturn(deliveryId = viewModel.deliveryId)
                Stage.FINALIZE_FAILURE -> onShowAlcoholFinalFailure()
                Stage.SHOW_COULD_NOT_DETERMINE_AGE_DIALOG -> showCouldNotDetermineAgeDialog()
                Stage.SHOW_UPLOAD_FAILED_DIALOG -> showDinerIdentityUploadErrorDialog()
                Stage.SHOW_DOB_SELECTOR -> onShowManualDobEntry(state.scanDetails)
            }
        }
        // Applied on every render whatever the stage, caching the value so a menu built later can
        // apply it too.
        state.showSoSButton.apply {
            cachedShowSoSButton = this
            sosMenuItem?.isVisible = this
        }

        onShowDimAndSpin(state.dimAndSpin)
    }

    /*
        Fallback dialog shown when a scan result comes back without the diner's age.
     */
    private fun showCouldNotDetermineAgeDialog() {
        // If the activity is not in the foreground, this call shows nothing.
        if (this.isInforeground()) {
            CookbookSimpleDialog.Builder(this)
                .setTitle(getString(R.string.alcohol_delivery_could_not_determine_age_dialog_title))
                .setMessage(getString(R.string.alcohol_delivery_could_not_determine_age_dialog_message))
                .setPositiveButton(R.string.try_again)
                .setNegativeButton(R.string.cancel)
                .create()
                .showSafe(supportFragmentManager, DIALOG_COULD_NOT_DETERMINE_AGE)
        }
    }

    /*
        Dialog shown when uploading the diner's identity fails.
        Its positive button resends the last scan result.
     */
    private fun showDinerIdentityUploadErrorDialog() {
        // Its tag, DIALOG_UPLOAD_ERROR, makes onPositiveClicked resend barcodeData.
        if (this.isInforeground()) {
            CookbookSimpleDialog.Builder(this)
                .setTitle(getString(R.string.alcohol_delivery_identity_upload_error_dialog_title))
                .setMessage(getString(R.string.alcohol_delivery_identity_upload_error_dialog_message))
                .setPositiveButton(R.string.try_again)
                .setNegativeButton(R.string.cancel)
                .create()
                .showSafe(supportFragmentManager, DIALOG_UPLOAD_ERROR)
        }
    }

    /**
     * Shows the dim-and-spin container while true and hides it when false.
     */
    private fun onShowDimAndSpin(value: Boolean) {
        binding.spinAndDimContainer.isVisible = value
    }

    fun onShowBarcodeScanner() {
        // The lambda runs only once camera permission is granted; `this` refers to the activity,
        // and the scanner receives this activity's "delivery_id" extra under the key "deliveryId".
        val onPermissionGranted = {
            val intent = Intent(this, BarcodeXScanningActivity::class.java)
            intent.putExtra("deliveryId", this@AlcoholDeliveryActivity.intent.getStringExtra("delivery_id"))
            this.startActivityForResult(intent, BARCODE_REQUEST_CODE)
        }

        // When permission is not yet held, the grant arrives later through
        // onRequestPermissionsResult, which hands it back to PermissionsHelper.
        PermissionsHelper.assertCameraPermission(this, this, onPermissionGranted)
    }

    override val stateType get() = AlcoholState::class

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionsHelper.routePermissionResults(this, requestCode, permissions, grantResults)
    }

    /**
     * Only positive clicks are handled; a negative click or an unknown tag does nothing here.
     */
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_COULD_NOT_DETERMINE_AGE -> {
                onShowBarcodeScanner()
            }
            DIALOG_UPLOAD_ERROR -> {
                // If no scan details have been stored yet, barcodeData is null and the retry
                // publishes nothing.
                barcodeData?.let {
                    viewModel.publish(AlcoholIntents.ProcessBarcodeScanResult(it))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BARCODE_REQUEST_CODE) {

            // The scanner's result code is compared with ScanResult ordinals, so a code equal to
            // CANCELLED.ordinal or COULD_NOT_DETERMINE_AGE.ordinal is mapped back with
            // values()[resultCode] into a ScanDetails that carries only that result.
            if (resultCode == ScanResult.CANCELLED.ordinal || resultCode == ScanResult.COULD_NOT_DETERMINE_AGE.ordinal) {
                // Cancelled or age unknown: report the result without scan data
                viewModel.publish(
                    AlcoholIntents.ProcessBarcodeScanResult(
                        ScanDetails(ScanResult.values()[resultCode])
                    )
                )
            } else {
                // Otherwise read the scan details from the result extras
                data?.extras?.also { extras ->
                    barcodeData = BundleCompat.getParcelable(extras, "ScanData", ScanDetails::class.java)
                    // barcodeData is stored in the companion before publishing so that the
                    // upload-error retry can resend it; it may be null if the "ScanData" extra is
                    // missing, and it is published anyway, but nothing is published when data or
                    // its extras are null.
                    viewModel.publish(AlcoholIntents.ProcessBarcodeScanResult(barcodeData))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_alcohol_delivery)
        // A missing delivery id throws, so every launch must supply it, for example through
        // getArgs.
        val deliveryId = intent.getStringExtra("delivery_id") ?: throw IllegalArgumentException("Delivery id must be provided!")

        val restaurantName = intent.getStringExtra("restaurant_name") ?: ""
        // The same defaults, "" and "food delivery", are repeated in each fragment helper below.
        val brandName = intent.getStringExtra("brand_name") ?: "food delivery"

        // With the skip flag, the return screen is shown directly and no Initialize intent is
        // sent, so the model gets no delivery details from this path.
        if (intent.getBooleanExtra(EXTRA_SKIP_CHECK_SHOW_ALCOHOL_RETURN, false)) {
            onShowAgeFailureNextSteps()
        } else {
            // Clears the shared reason before initializing, so a reason left by an earlier
            // instance is not copied into this run's return result.
            updateTaskStatusUpdateReason(null)
            viewModel.publish(AlcoholIntents.Initialize(deliveryId, restaurantName, brandName))
        }

        setSupportActionBar(binding.toolbar.root)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_with_sos, menu)
        sosMenuItem = menu.findItem(R.id.menu_item_sos)
        // sosMenuItem is captured here so render and onPrepareOptionsMenu can toggle it later.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Reapplies the cached visibility each time the menu is prepared, defaulting to hidden.
        sosMenuItem?.isVisible = cachedShowSoSButton ?: false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onBackPressed() {
        val container = supportFragmentManager.findFragmentById(R.id.fragment_container)

        // The visible fragment gets first chance: if it implements BackNavigationInterface and
        // returns true, the press is consumed and the activity stays open.
        if (container != null &&
            container.isVisible &&
            container is BackNavigationInterface &&
            container.onBackNavigation()
        ) {
            return
        }

        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation follows the same path as back, so fragments can intercept it too.
        onBackPressed()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_sos -> {
                // The click is logged before the SoS screen opens; any other menu id returns false
                // so default handling applies.
                rapidSoSAnalyticsHelper.logSoSButtonClicked()
                val launchIntent = Intent(this, SoSActivity::class.java)
                sosActivityResultLauncher.launch(launchIntent)
                true
            }
            else -> false
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity is created; a snackbar
     * is shown only for RESULT_OK with result data.
     */
    var sosActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.run {
                    SoSActivity.showSnackBar(this@AlcoholDeliveryActivity, snackbarController, this)
                }
            }
        }

    /**
     * The intro fragment receives the driver's name from the model along with the intent extras.
     */
    fun onShowAlcoholIntro() {
        var bundle = Bundle()
        bundle.putString("delivery_id", intent.getStringExtra("delivery_id"))
        bundle.putString("brand_name", intent.getStringExtra("brand_name") ?: "food delivery")
        bundle.putString("driver_name", viewModel.getDriverName())

        // Each screen replaces the one in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, AlcoholIntroFragment::class.java, bundle, "AlcoholIntroFragment")
            .commitAllowingStateLoss()
    }

    /**
     * ManualDobEntryFragment gets the state's scan details, which may be null.
     */
    fun onShowManualDobEntry(scanDetails: ScanDetails?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ManualDobEntryFragment.newInstance(scanDetails), ManualDobEntryFragment.SCREEN_NAME)
            .commitAllowingStateLoss()
    }

    /**
     * Reached both from the AGE_FAILURE stage and directly from onCreate when the skip flag is
     * set.
     */
    fun onShowAgeFailureNextSteps() {
        var bundle = Bundle()
        bundle.putString("delivery_id", intent.getStringExtra("delivery_id"))
        bundle.putString("restaurant_name", intent.getStringExtra("restaurant_name") ?: "")
        bundle.putString("brand_name", intent.getStringExtra("brand_name") ?: "food delivery")

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, AlcoholReturnFragment::class.java, bundle, "AlcoholReturnFragment")
            .commitAllowingStateLoss()
    }

    fun onShowAlcoholAgeVerifiedSuccess() {
        var bundle = Bundle()
        bundle.putString("delivery_id", intent.getStringExtra("delivery_id"))
        bundle.putString("restaurant_name", intent.getStringExtra("restaurant_name") ?: "")
        bundle.putString("brand_name", intent.getStringExtra("brand_name") ?: "food delivery")

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, AlcoholSuccessFragment::class.java, bundle, "AlcoholSuccessFragment")
            .commitAllowingStateLoss()
    }

    /**
     * Ends the activity with ResultCodes.RESULT_CARD_PROMPT_ALCOHOL_RETURN, a result holding the
     * delivery id and, only when one was set, the reason's name.
     */
    fun onInitiateReturn(deliveryId: String) {
        val intent = Intent()
            .putExtras(
                bundleOf(
                    KEY_DELIVERY_ID to deliveryId
                ).apply {
                    taskStatusUpdateReason?.run {
                        this@apply.putString(KEY_TASK_STATUS_UPDATE_REASON, name)
                    }
                }
            )
        setResult(ResultCodes.RESULT_CARD_PROMPT_ALCOHOL_RETURN, intent)
        finish()
    }

    fun onShowAlcoholFinalFailure() {
        var bundle = Bundle()
        bundle.putString("delivery_id", intent.getStringExtra("delivery_id"))
        bundle.putString("restaurant_name", intent.getStringExtra("restaurant_name") ?: "")
        bundle.putString("brand_name", intent.getStringExtra("brand_name") ?: "food delivery")
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, AlcoholFailureFragment::class.java, bundle, "AlcoholFailureFragment")
            .commitAllowingStateLoss()
    }

    companion object {
        const val KEY_DELIVERY_ID = "deliveryId"
        const val KEY_TASK_STATUS_UPDATE_REASON = "taskStatusUpdateReason"
        /**
         * Writes the keys onCreate reads; a null restaurant or brand name makes onCreate fall back
         * to "" and "food delivery".
         */
        fun getArgs(
            deliveryId: String,
            restaurantName: String?,
            brandName: String?,
            skipCheckShowAlcoholReturn: Boolean = false
        ): Bundle {
            val args = Bundle()
            args.putString("delivery_id", deliveryId)
            args.putString("restaurant_name", restaurantName)
            args.putString("brand_name", brandName)
            args.putBoolean(EXTRA_SKIP_CHECK_SHOW_ALCOHOL_RETURN, skipCheckShowAlcoholReturn)
            return args
        }

        /**
         * Stored in the companion, so the flag is shared by every instance in the process.
         */
        fun updateIsBarCodeAgeNotFound(isBarCodeAgeNotFound: Boolean) {
            Companion.isBarCodeAgeNotFound = isBarCodeAgeNotFound
        }

        /**
         * Because the setter is private, this function is the only outside way to set the reason,
         * which onInitiateReturn later adds to the result.
         */
        fun updateTaskStatusUpdateReason(taskStatusUpdateReason: TaskStatusUpdateReason?) {
            Companion.taskStatusUpdateReason = taskStatusUpdateReason
        }

        const val EXTRA_SKIP_CHECK_SHOW_ALCOHOL_RETURN = "skip_check_show_alcohol_return"
        const val DIALOG_COULD_NOT_DETERMINE_AGE = "dialog_could_not_determine_age"
        const val DIALOG_UPLOAD_ERROR = "dialog_upload_error"

        @JvmStatic
        var isBarCodeAgeNotFound: Boolean = false

        @JvmStatic
        var taskStatusUpdateReason: TaskStatusUpdateReason? = null
            private set

        /**
         * Shared by all instances; written in onActivityResult and read by the upload-error retry
         * in onPositiveClicked.
         */
        var barcodeData: ScanDetails? = null
    }
}
