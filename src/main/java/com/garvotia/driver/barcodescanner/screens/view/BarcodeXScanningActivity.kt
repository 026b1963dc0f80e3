/*
 * Runs a barcode age-scan screen in an MVI loop: user and lifecycle events become intents
 * published to the model, and the model's states come back through render. onCreate reads the
 * delivery ids and inflates the layout before onStart passes the view finder and those ids in a
 * StartIntent. When a state carries delivered scan details, render closes the screen with the
 * ScanResult ordinal as result code, after a one-second thumb icon and toast for of-age or
 * underage outcomes. Otherwise render only shows the flash tooltip when the stage asks for it.
 */
package com.garvotia.driver.barcodescanner.screens.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.barcodescanner.screens.intent.BarcodeXIntents
import com.garvotia.driver.barcodescanner.screens.model.BarcodeXModel
import com.garvotia.driver.barcodescanner.screens.model.BarcodeXState
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanStage
import com.garvotia.driver.databinding.ActivityBarcodexScanningBinding
import com.garvotia.driver.helpers.ImmersiveModeHelper
import com.garvotia.driver.neon.MviDaggerActivity
import com.garvotia.localbookbook.GHTooltipV2
import com.garvotia.localbookbook.utils.CookbookAuditActivityLifecycleCallback

class BarcodeXScanningActivity :
        MviDaggerActivity<BarcodeXState, BarcodeXIntents>() {

    /**
     * Must be assigned before onStart, which publishes StartIntent through it; the model property
     * returns this same instance.
     */
    lateinit var viewModel: BarcodeXModel
    lateinit var binding: ActivityBarcodexScanningBinding
    /**
     * Stays empty unless the launching intent carries a "delivery_ids" list.
     */
    private var deliveryIds: List<String> = listOf()
    /**
     * Reassigned on each render whose stage is SHOW_TOOL_TIP; onDestroy dismisses the latest one.
     */
    private var ghTooltip: GHTooltipV2? = null

    /**
     * Must be assigned before onResume, which logs one screen view per delivery id.
     */
    lateinit var tracker: AlcoholAnalyticsHelper

    companion object {
        /**
         * Key for the delivered scan details in the result intent, set only for of-age and
         * underage outcomes.
         */
        const val EXTRA_SCAN_DATA: String = "ScanData"
    }

    init {
        // Registers at construction time, before any lifecycle method runs.
        CookbookAuditActivityLifecycleCallback.register(this)
    }

    /**
     * Declares BarcodeXState as the rendered state type, matching the class's type argument.
     */
    override val stateType get() = BarcodeXState::class

    override val model: BarcodeXModel get() {
        return viewModel
    }

    /**
     * Scan details take priority: once deliver() returns a value, render returns before the stage
     * is looked at, so a tooltip stage in that same state is ignored.
     */
    override fun render(state: BarcodeXState) {
        //Hand the scan results back to the caller
        state.scanDetails?.deliver()?.apply {
            when (result) {
                // Neither outcome has data to hand back, so the caller gets only the code
                // (CANCELLED gives 3) and the screen closes at once.
                ScanResult.COULD_NOT_DETERMINE_AGE, ScanResult.CANCELLED -> {
                    setResult(result.ordinal)
                    finish()
                    return
                }

                else -> {
                    // Only CUSTOMER_UNDERAGE can reach this else besides CUSTOMER_OF_AGE, so it
                    // gets the thumbs-down.
                    val resultMessage = if (result == ScanResult.CUSTOMER_OF_AGE) {
                        R.drawable.ic_thumb_up
                    } else {
                        R.drawable.ic_thumb_down
                    }
                    val toastMessage = if (result == ScanResult.CUSTOMER_OF_AGE) {
                        R.string.prompt_success
                    } else {
                        R.string.prompt_fail
                    }
                    binding.result.apply {
                        setImageResource(resultMessage)
                        visibility = View.VISIBLE
                    }

                    Toast.makeText(applicationContext, toastMessage, Toast.LENGTH_SHORT).show()

                    // Allow animation and feedback time to be seen / heard
                    binding.result.postDelayed({
                        // Here this is the object returned by deliver(); the code is 1 for
                        // CUSTOMER_OF_AGE, 2 for CUSTOMER_UNDERAGE.
                        val data = Intent().putExtra(EXTRA_SCAN_DATA, this)
                        setResult(this.result.ordinal, data)
                        finish()
                    }, 1000L)
                    // Skips the tooltip handling while the delayed finish is pending.
                    return
                }
            }
        }

        //Handle state for showing the tooltip
        state.stage.run {
            when (this) {
                // The tooltip is anchored below the flash button.
                ScanStage.SHOW_TOOL_TIP -> {
                    // Create ToolTip and show it
                    ghTooltip = GHTooltipV2.Builder(
                        this@BarcodeXScanningActivity,
                        getString(R.string.alcohol_delivery_flash_tool_tip),
                        binding.flashButton
                    ).preferredGravity(Gravity.BOTTOM).build().apply { show() }
                }

                else -> {
                    // No action needed from the view
                }
            }
        }
    }

    override fun onBackPressed() {
        // Set before super.onBackPressed, which normally finishes the activity, so the caller
        // receives CANCELLED (3).
        setResult(ScanResult.CANCELLED.ordinal)
        super.onBackPressed()
        viewModel.publish(BarcodeXIntents.CancelIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives an empty list, so onResume logs nothing and StartIntent carries no
        // ids.
        deliveryIds = intent.getStringArrayListExtra("delivery_ids") ?: ArrayList()
        // hide the system bars
        ImmersiveModeHelper.hideSystemBars(window)

        // inflate activity view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcodex_scanning)
        binding.executePendingBindings()

        // button listeners
        binding.closeButton.setOnClickListener {
            // Unlike the back key, close only publishes CancelIntent and neither sets a result nor
            // finishes here.
            viewModel.publish(BarcodeXIntents.CancelIntent)
        }

        binding.flashButton.setOnClickListener {
            // Toggled first, so the published flag is the new state: an unselected button becomes
            // selected and sends FlashIntent(true).
            it.isSelected = !it.isSelected
            viewModel.publish(BarcodeXIntents.FlashIntent(it.isSelected))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the most recent tooltip, if one was shown.
        ghTooltip?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen logs each id again.
        deliveryIds.forEach {
            tracker.logAlcoholScannerScreenView(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // onCreate has already set binding and deliveryIds; the view finder goes to the model
        // again on each start.
        viewModel.publish(BarcodeXIntents.StartIntent(binding.viewFinder, deliveryIds))
    }
}
