/*
 * Runs the alcohol age-check step of a delivery. onCreate reads the delivery ids and names from
 * the launching intent and publishes an initializing intent to the injected MVI model. render then
 * reacts to navigation actions by swapping fragments into one container, opening the barcode
 * scanner, showing retry dialogs or finishing. Scanner results come back through onActivityResult
 * and go to the model as ProcessBarcodeScanResult; the last parsed scan is kept in a companion
 * field so the upload-error dialog can resend it. Companion fields are static, so their values
 * carry over to later instances in the same process.
 */
package com.garvotia.driver.tasks.alcohol.delivery.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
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
import com.garvotia.driver.helpers.ImmersiveModeHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.isInforeground
import com.garvotia.driver.neon.MviDaggerActivity
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.sos.SoSActivity
import com.garvotia.driver.tasks.BackNavigationInterface
import com.garvotia.driver.tasks.ResultCodes
import com.garvotia.driver.tasks.alcohol.delivery.intent.AlcoholDeliveryIntent
import com.garvotia.driver.tasks.alcohol.delivery.model.AlcoholDeliveryModel
import com.garvotia.driver.tasks.alcohol.delivery.model.AlcoholDeliveryState
import com.garvotia.driver.tasks.alcohol.delivery.model.NavAction
import com.garvotia.driver.tasks.alcohol.failure.view.AlcoholFailureFragment
import com.garvotia.driver.tasks.alcohol.intro.view.AlcoholIntroFragment
import com.garvotia.driver.tasks.alcohol.returnIntro.view.AlcoholReturnIntroFragment
import com.garvotia.driver.tasks.alcohol.success.view.AlcoholSuccessFragment
import com.garvotia.localbookbook.utils.CookbookAuditActivityLifecycleCallback
import androidx.activity.result.contract.ActivityResultContracts
import javax.inject.Inject
import kotlin.reflect.KClass
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf

/**
 * Implements the simple-dialog listener so that positive clicks on either dialog shown here reach
 * onPositiveClicked, told apart by tag.
 */
class AlcoholDeliveryActivity :
    MviDaggerActivity<AlcoholDeliveryState, AlcoholDeliveryIntent>(),
    CookbookSimpleDialog.DialogListener {

    @Inject
    lateinit var viewModel: AlcoholDeliveryModel

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var rapidSoSAnalyticsHelper: RapidSoSAnalyticsHelper

    private var sosMenuItem: MenuItem? = null
    /**
     * Last showSoSButton value seen in render; null until the first render, which
     * onPrepareOptionsMenu treats as hidden.
     */
    private var cachedShowSoSButton: Boolean? = null

    lateinit var binding: ActivityAlcoholDeliveryBinding

    companion object {
        /**
         * The two dialog tags are used both to show each dialog and, in onPositiveClicked, to tell
         * which dialog's button was pressed.
         */
        const val DIALOG_COULD_NOT_DETERMINE_AGE = "dialog_could_not_determine_age"
        const val DIALOG_UPLOAD_ERROR = "dialog_upload_error"

        /**
         * Static flag changed only through updateIsBarCodeAgeNotFound and not read anywhere in
         * this class.
         */
        @JvmStatic
        var isBarCodeAgeNotFound = false
        /**
         * Last ScanDetails parsed from a successful scanner result; the upload-error retry
         * republishes it, and this class never resets it.
         */
        var barcodeData: ScanDetails? = null

        /**
         * Written only through updateTaskStatusUpdateReason; onCreate resets it to null on a
         * normal start, and onInitiateReturn adds its name to the result.
         */
        @JvmStatic
        var taskStatusUpdateReason: TaskStatusUpdateReason? = null
            private set
        fun updateIsBarCodeAgeNotFound(ageNotFound: Boolean) {
            isBarCodeAgeNotFound = ageNotFound
        }

        fun updateTaskStatusUpdateReason(reason: TaskStatusUpdateReason?) {
            taskStatusUpdateReason = reason
        }

        /**
         * Builds extras under the keys that onCreate and the fragment helpers read back;
         * restaurant and brand may be null, in which case the readers fall back to "" and "food
         * delivery".
         */
        fun getArgs(
            offerId: String,
            deliveryIds: List<String>,
            restaurantName: String?,
            brandName: String?,
            skipCheckShowAlcoholReturn: Boolean = false
        ): Bundle {
            return bundleOf(
                "offer_id" to offerId,
                "delivery_ids" to deliveryIds,
                "restaurant_name" to restaurantName,
                "brand_name" to brandName,
                EXTRA_SKIP_CHECK_SHOW_ALCOHOL_RETURN to skipCheckShowAlcoholReturn
            )
        }

        const val KEY_TASK_STATUS_UPDATE_REASON = "taskStatusUpdateReason"

        const val EXTRA_SKIP_CHECK_SHOW_ALCOHOL_RETURN =
            "skip_check_show_alcohol_return"
    }

    /**
     * Registers with the audit callback at construction, before any lifecycle method runs.
     */
    init {
        CookbookAuditActivityLifecycleCallback.register(this)
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts. A
     * SoS snackbar is shown only when the result is RESULT_OK and carries data; any other result
     * is ignored.
     */
    var sosActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val intent = result.data
            if (resultCode == RESULT_OK && intent != null) {
                SoSActivity.showSnackBar(
                    this,
                    snackbarController,
                    intent
                )
            }
        }

    override val model: AlcoholDeliveryModel
        get() = viewModel

    /**
     * When deliver() returns null, no navigation happens, and the call only updates SoS visibility
     * and the dim-and-spin overlay.
     */
    override fun render(state: AlcoholDeliveryState) {
        state.navData?.deliver()?.let { data ->
            when (data.navAction) {
                NavAction.START -> onShowAlcoholIntro(data.driverName)
                NavAction.SHOW_BARCODE_SCANNER -> onShowBarcodeScanner()
                NavAction.AGE_SUCCESS -> onShowAlcoholAgeVerifiedSuccess()
                NavAction.AGE_FAILURE -> onShowAgeFailureNextSteps()
                NavAction.CLOSE -> finish()
                NavAction.SHOW_COULD_NOT_DETERMINE_AGE_DIALOG -> {
                    showCouldNotDetermineAgeDialog()
                }
                NavAction.SHOW_UPLOAD_FAILED_DIALOG -> {
                    showDinerIdentityUploadErrorDialog()
                }
            }
        }
        // Cached so that onPrepareOptionsMenu can apply the value if the menu is inflated after
        // this render, when sosMenuItem is still null here.
        cachedShowSoSButton = state.showSoSButton
        sosMenuItem?.setVisible(cachedShowSoSButton!!)
        onShowDimAndSpin(state.dimAndSpin)
    }

    override val stateType: KClass<AlcoholDeliveryState>
        get() = AlcoholDeliveryState::class

    /**
     * Only BARCODE_REQUEST_CODE is handled. The result code is compared with ScanResult ordinals,
     * so the scanner must return an ordinal as its result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            BARCODE_REQUEST_CODE -> when (resultCode) {
                // For these two codes the enum is rebuilt from the code itself: if
                // COULD_NOT_DETERMINE_AGE had ordinal 2, code 2 gives ScanDetails(values()[2]),
                // and no extras are read.
                ScanResult.CANCELLED.ordinal,
                ScanResult.COULD_NOT_DETERMINE_AGE.ordinal -> {
                    viewModel.publish(
                        AlcoholDeliveryIntent.ProcessBarcodeScanResult(
                            ScanDetails(ScanResult.values()[resultCode])
                        )
                    )
                }
                else -> {
                    // With no extras nothing is published. When extras exist but lack "ScanData",
                    // barcodeData becomes null and that null is published.
                    data?.extras?.let {
                        barcodeData = BundleCompat.getParcelable(it, "ScanData", ScanDetails::class.java)
                        viewModel.publish(
                            AlcoholDeliveryIntent.ProcessBarcodeScanResult(
                                barcodeData
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A visible fragment implementing BackNavigationInterface gets the back press first; returning
     * true consumes it, otherwise the default back behaviour runs.
     */
    override fun onBackPressed() {
        val f = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (f != null) {
            if (f.isVisible && f is BackNavigationInterface) {
                if (f.onBackNavigation()) return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveModeHelper.hideSystemBars(window)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_alcohol_delivery
        )
        // delivery_ids is required, and the activity throws if it is absent. When the skip flag is
        // set, the return intro is shown directly and no InitializeIntent is published, and
        // taskStatusUpdateReason keeps whatever value it already had.
        intent.getStringArrayListExtra("delivery_ids")?.let { deliveryId ->
            val restaurantName = intent.getStringExtra("restaurant_name") ?: ""
            val brandName = intent.getStringExtra("brand_name") ?: "food delivery"
            val skipCheckShowAlcoholReturn = intent.getBooleanExtra(
                EXTRA_SKIP_CHECK_SHOW_ALCOHOL_RETURN, false
            )
            if (skipCheckShowAlcoholReturn) {
                onShowAgeFailureNextSteps()
            } else {
                updateTaskStatusUpdateReason(null)
                viewModel.publish(
                    AlcoholDeliveryIntent.InitializeIntent(
                        deliveryId,
                        restaurantName,
                        brandName
                    ),
                )
            }
        } ?: throw IllegalArgumentException("Delivery id must be provided!")
        // The toolbar comes from the binding, so it can only be installed after setContentView
        // above.
        setSupportActionBar(binding.toolbar.root)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_with_sos, menu)
        // Kept so render and onPrepareOptionsMenu can toggle the item's visibility later.
        sosMenuItem = menu.findItem(R.id.menu_item_sos)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Hands the caller RESULT_CARD_PROMPT_ALCOHOL_RETURN and then finishes. The result repeats
     * offer_id and delivery_ids from the launch intent and adds the status reason name only when
     * one is set.
     */
    fun onInitiateReturn() {
        setResult(
            ResultCodes.RESULT_CARD_PROMPT_ALCOHOL_RETURN,
            Intent().putExtras(
                Bundle().apply {
                    putString(
                        "offer_id",
                        intent.getStringExtra("offer_id")
                    )
                    putStringArrayList(
                        "delivery_ids",
                        intent.getStringArrayListExtra("delivery_ids")
                    )
                    taskStatusUpdateReason?.let {
                        putString(KEY_TASK_STATUS_UPDATE_REASON, it.name)
                    }
                }
            )
        )
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_sos -> {
                rapidSoSAnalyticsHelper.logSoSButtonClicked()
                sosActivityResultLauncher.launch(Intent(this, SoSActivity::class.java))
                return true
            }
        }
        return false
    }

    /**
     * "Try again" on the age dialog reopens the scanner. On the upload dialog it resends the
     * stored scan, and does nothing if barcodeData is null. Other tags and negative clicks are not
     * handled here.
     */
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        if (DIALOG_COULD_NOT_DETERMINE_AGE == tag) {
            onShowBarcodeScanner()
        } else if (DIALOG_UPLOAD_ERROR == tag) {
            barcodeData?.let {
                viewModel.publish(AlcoholDeliveryIntent.ProcessBarcodeScanResult(it)) }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Reapplies the cached visibility each time the menu is prepared, hiding the item until
        // state has arrived.
        sosMenuItem?.setVisible(cachedShowSoSButton ?: false)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is passed to PermissionsHelper together with this activity.
        PermissionsHelper.routePermissionResults(this, requestCode, permissions, grantResults)
    }

    /**
     * Each show method replaces the single fragment container, so only one step's fragment is
     * attached at a time. commitAllowingStateLoss lets the swap go through even after state is
     * saved, at the cost that such a swap can be lost if the activity is recreated.
     */
    fun onShowAgeFailureNextSteps() {
        val shopArgs =
            Bundle().apply {
                putStringArrayList("delivery_ids", intent.getStringArrayListExtra("delivery_ids"))
                putString("restaurant_name", intent.getStringExtra("restaurant_name").orEmpty())
                putString("brand_name", intent.getStringExtra("brand_name") ?: "food delivery")
            }
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            AlcoholReturnIntroFragment::class.java, shopArgs, "AlcoholReturnFragment"
        ).commitAllowingStateLoss()
    }

    /**
     * The success fragment receives only the delivery ids.
     */
    fun onShowAlcoholAgeVerifiedSuccess() {
        val shopArgs =
            Bundle().apply {
                putStringArrayList("delivery_ids", intent.getStringArrayListExtra("delivery_ids"))
            }
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            AlcoholSuccessFragment::class.java, shopArgs, "AlcoholSuccessFragment"
        ).commitAllowingStateLoss()
    }

    /**
     * Passes the same arguments as onShowAgeFailureNextSteps but shows the final failure fragment
     * instead of the return intro.
     */
    fun onShowAlcoholFinalFailure() {
        val shopArgs =
            Bundle().apply {
                putStringArrayList("delivery_ids", intent.getStringArrayListExtra("delivery_ids"))
                putString("restaurant_name", intent.getStringExtra("restaurant_name").orEmpty())
                putString("brand_name", intent.getStringExtra("brand_name") ?: "food delivery")
            }
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            AlcoholFailureFragment::class.java, shopArgs, "AlcoholFailureFragment"
        ).commitAllowingStateLoss()
    }

    /**
     * Unlike the other steps, passes the driver name from the navigation data, which may be null.
     */
    fun onShowAlcoholIntro(driverName: String?) {
        val shopArgs =
            Bundle().apply {
                putStringArrayList("delivery_ids", intent.getStringArrayListExtra("delivery_ids"))
                putString("brand_name", intent.getStringExtra("brand_name") ?: "food delivery")
                putString("driver_name", driverName)
            }
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            AlcoholIntroFragment::class.java, shopArgs, "AlcoholIntroFragment"
        ).commitAllowingStateLoss()
    }

    fun onShowBarcodeScanner() {
        // Opens the barcode scanner once camera permission is granted
        PermissionsHelper.assertCameraPermission(this, this, {
            val myIntent = Intent(this, BarcodeXScanningActivity::class.java)
            myIntent.putStringArrayListExtra(
                "delivery_ids",
                intent.getStringArrayListExtra("delivery_ids")
            )
            // This request code routes the scanner's result back into the barcode branch of
            // onActivityResult.
            startActivityForResult(myIntent, BARCODE_REQUEST_CODE)
        })
    }

    /**
     * The toolbar's up arrow follows the same fragment-first back handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Shows the overlay only while state asks for it; otherwise the overlay is GONE, so it takes
     * no layout space.
     */
    private fun onShowDimAndSpin(showDimAndSpin: Boolean) =
        binding.spinAndDimContainer.setVisibility(if (showDimAndSpin) View.VISIBLE else View.GONE)

    private fun showCouldNotDetermineAgeDialog() {
        // The dialog is shown only while the activity is in the foreground; a request that arrives
        // otherwise is dropped and is not retried later.
        if (this.isInforeground()) {
            val dialog = CookbookSimpleDialog.Builder(this)
                .setTitle(getString(R.string.alcohol_delivery_could_not_determine_age_dialog_title))
                .setMessage(getString(R.string.alcohol_delivery_could_not_determine_age_dialog_message))
                .setPositiveButton(R.string.try_again)
                .setNegativeButton(R.string.cancel)
                .create()
            dialog.showSafe(supportFragmentManager, DIALOG_COULD_NOT_DETERMINE_AGE)
        }
    }

    private fun showDinerIdentityUploadErrorDialog() {
        // Uses the same foreground check as the age dialog; its tag makes the positive button
        // resend barcodeData.
        if (this.isInforeground()) {
            val dialog = CookbookSimpleDialog.Builder(this)
                .setTitle(getString(R.string.alcohol_delivery_identity_upload_error_dialog_title))
                .setMessage(getString(R.string.alcohol_delivery_identity_upload_error_dialog_message))
                .setPositiveButton(R.string.try_again)
                .setNegativeButton(R.string.cancel)
                .create()
            dialog.showSafe(supportFragmentManager, DIALOG_UPLOAD_ERROR)
        }
    }

    /**
     * The only request code that onActivityResult acts on.
     */
    private val BARCODE_REQUEST_CODE = 45000
}
