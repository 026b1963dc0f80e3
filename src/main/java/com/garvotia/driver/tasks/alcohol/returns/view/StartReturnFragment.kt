/*
 * Shows the start-return screen for an alcohol delivery and forwards the driver's actions to
 * StartReturnModel as intents. The caller builds the fragment's arguments with getArgs;
 * onViewCreated reads them back under the same keys and publishes Initialize, and each tap on the
 * button publishes StartReturn. render applies each StartReturnState: it fills the header with the
 * restaurant name, toggles the button's loading look, and acts on the error, navigation and
 * message fields. Those three fields are unwrapped with deliver(), and only a non-null result
 * triggers the dialog, the task navigation or the snackbar.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.databinding.FragmentStartReturnAlcoholBinding
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.tasks.TaskNavigationControllerV2
import com.garvotia.driver.tasks.alcohol.returns.intent.StartReturnIntents
import com.garvotia.driver.tasks.alcohol.returns.model.StartReturnModel
import com.garvotia.driver.tasks.alcohol.returns.model.StartReturnState
import dagger.android.ContributesAndroidInjector
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

class StartReturnFragment : MviDaggerFragment<StartReturnState, StartReturnIntents>() {
    /**
     * Assigned in onCreateView, so render and the click listener rely on the view having been
     * created first.
     */
    lateinit var binding: FragmentStartReturnAlcoholBinding
    @Inject
    lateinit var viewModel: StartReturnModel

    @Inject
    lateinit var taskNavigationControllerV2: TaskNavigationControllerV2

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var tracker: AlcoholAnalyticsHelper

    override val model: StartReturnModel
        get() = viewModel
    override val stateType: KClass<StartReturnState>
        get() = StartReturnState::class

    override fun render(state: StartReturnState) {
        binding.header.text = getString(R.string.alcohol_delivery_start_return_header, state.restaurantName)

        binding.startReturnBtn.setLoading(state.buttonLoading)

        // The when has a single branch, so BLOCKED_FAST_TAP is the only error response that
        // produces visible output here.
        state.errorResponse?.deliver()?.let {
            when(it) {
                StartReturnState.ErrorResponse.BLOCKED_FAST_TAP -> {
                    showFastTapDialog()
                }
            }
        }

        state.successNavAction?.deliver()?.let {
            // With no attached activity the navigation result is dropped, not retried.
            activity?.let { activity ->
                taskNavigationControllerV2.onTask(WeakReference(activity), it, true, false)
            }
        }

        state.errorMessage?.deliver()?.let {
            // As with navigation, an error message that arrives while detached is not shown.
            activity?.let { activity ->
                snackbarController.showError(it, activity)
            }
        }
    }

    private fun showFastTapDialog() {
        // Without a context the fast-tap dialog is silently skipped.
        context?.let {
            DialogHelper.showFastTapDialog(it, childFragmentManager)
        }
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector()
        abstract fun contributeInjector(): StartReturnFragment
    }

    companion object {
        const val TASK_STATUS_UPDATE_REASON = "taskStatusUpdateReason"

        @JvmStatic
        fun getArgs(offerId: String, deliveryIds: List<String>, taskStatusUpdateReason: String?) = Bundle().apply {
            putString("offer_id", offerId)
            // putStringArrayList needs an ArrayList, so the list is copied into one.
            putStringArrayList("delivery_ids", ArrayList(deliveryIds))
            putString(TASK_STATUS_UPDATE_REASON, taskStatusUpdateReason)
        }

        const val SCREEN_NAME = "AlcoholStartReturnFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag onPrepareOptionsMenu is not called and the action bar title is never
        // set.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Logged on every view creation, so returning to the screen logs it again.
        tracker.logAlcoholStartReturnScreenView()
        binding = FragmentStartReturnAlcoholBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as AppCompatActivity).apply {
            supportActionBar?.title = this@StartReturnFragment.getString(R.string.screen_title_alcohol_start_return)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when no arguments were set. Only the first delivery id is used:
        // for ["d1", "d2"] Initialize receives "d1", and an empty list makes first() throw.
        with(requireArguments()) {
            viewModel.publish(
                StartReturnIntents.Initialize(
                    getString(
                        "offer_id"
                    )!!,
                    getStringArrayList(
                        "delivery_ids"
                    )?.first()!!,
                    getString(
                        TASK_STATUS_UPDATE_REASON
                    )?.let { TaskStatusUpdateReason.valueOf(it) }
                )
            )
        }

        binding.startReturnBtn.setOnClickListener {
            viewModel.publish(StartReturnIntents.StartReturn)
        }
    }
}
