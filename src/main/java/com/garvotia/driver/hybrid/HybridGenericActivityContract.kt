/*
 * Starts HybridWebActivity for a result and turns the returned intent's action into a
 * HybridActivityResult.
 */
package com.garvotia.driver.hybrid

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.garvotia.driver.hybrid.model.HybridActivityResult
import com.garvotia.driver.hybrid.model.HybridLaunchData

class HybridGenericActivityContract : ActivityResultContract<HybridLaunchData, HybridActivityResult>() {
    override fun createIntent(context: Context, input: HybridLaunchData): Intent {
        return HybridWebActivity.getLaunchIntent(context, input, true)
    }

    /**
     * On an OK result the action string is matched by enum constant name. A name that matches no
     * constant gives UNKNOWN. A missing intent or action, or any other result code, gives ERROR.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): HybridActivityResult {
        intent?.action?.let { action ->
            if (resultCode == Activity.RESULT_OK) {
                return try {
                    HybridActivityResult.valueOf(action)
                } catch (ex: Exception) {
                    HybridActivityResult.UNKNOWN
                }
            }
        }

        return HybridActivityResult.ERROR
    }
}
