/*
 * Shows a location-permission info screen: onCreate inflates the binding, styles the header and
 * bullets and wires the buttons to CancelIntent and ActionIntent. onResume sends SoftCheckIntent.
 * The model's states come back through render, which binds them to the layout and closes the
 * screen when a dismiss message arrives.
 */
package com.garvotia.driver.neon.common.locationinfo.view

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.BulletSpan
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ActivityLocationInfoBinding
import com.garvotia.driver.helpers.ImmersiveModeHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.SpannableHelper.applySpanToSubstring
import com.garvotia.driver.neon.MviDaggerActivity
import com.garvotia.driver.neon.common.locationinfo.intent.LocationInfoIntents
import com.garvotia.driver.neon.common.locationinfo.intent.LocationInfoIntents.ActionIntent
import com.garvotia.driver.neon.common.locationinfo.intent.LocationInfoIntents.CancelIntent
import com.garvotia.driver.neon.common.locationinfo.intent.LocationInfoIntents.SoftCheckIntent
import com.garvotia.driver.neon.common.locationinfo.model.LocationInfoModel
import com.garvotia.driver.neon.common.locationinfo.model.LocationInfoState
import com.garvotia.localbookbook.utils.CookbookAuditActivityLifecycleCallback
import kotlin.reflect.KClass

class LocationInfoActivity : MviDaggerActivity<LocationInfoState, LocationInfoIntents>() {

    /**
     * This class never assigns it, so it must be set before model is read or a button is clicked.
     */
    lateinit var viewModel: LocationInfoModel

    init {
        // Runs at construction, so the activity is registered before onCreate.
        CookbookAuditActivityLifecycleCallback.register(this)
    }
    override val model: LocationInfoModel get() = viewModel

    /**
     * Assigned in onCreate, and render must not run before that.
     */
    lateinit var binding: ActivityLocationInfoBinding

    override val stateType: KClass<LocationInfoState> get() = LocationInfoState::class

    override fun render(state: LocationInfoState) {
        binding.setState(state)

        // finish() and the slide-out run only when deliver() yields a non-null value.
        state.dismiss?.deliver()?.also {
            finish()
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right)
        }
    }

    /**
     * Colors text with the warning color, looked up from resources on each draw.
     */
    inner class PumpkinSpan: CharacterStyle() {
        override fun updateDrawState(tp: TextPaint?) {
            tp?.color = ContextCompat.getColor(this@LocationInfoActivity, R.color.cookbook_warning_normal)
        }

    }

    private fun initUI() {
        // toString() drops any styling already on the header before the span is applied to the
        // matching substring.
        binding.header.text = binding.header.text.toString().applySpanToSubstring(PumpkinSpan(), getString(R.string.fragment_loc_info_header_substr))

        binding.bullet1.text = binding.bullet1.text.let {
            SpannableString(it).also {
                // Gap width of 20 px, covering the whole line, with flags 0.
                it.setSpan(BulletSpan(20), 0, it.length, 0)
            }
        }

        binding.bullet2.text = binding.bullet2.text.let {
            SpannableString(it).also {
                it.setSpan(BulletSpan(20), 0, it.length, 0)
            }
        }

        binding.cancelBtn.setOnClickListener { viewModel.publish(CancelIntent) }
        binding.actionBtn.setOnClickListener { viewModel.publish(ActionIntent) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersiveModeHelper.hideSystemBars(window)

        binding = ActivityLocationInfoBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)

        // Must follow inflate, because initUI rewrites the text already loaded into the views.
        initUI()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // arrayOf(*permissions) copies the Array<out String> into a new Array<String>.
        PermissionsHelper.routePermissionResults(this, requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the return from a permission dialog.
        viewModel.publish(SoftCheckIntent)
    }
}
