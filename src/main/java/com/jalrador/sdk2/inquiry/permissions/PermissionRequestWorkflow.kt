package com.jalrador.sdk2.inquiry.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.jalrador.sdk2.inquiry.launchers.PermissionsLauncherModule
import com.jalrador.sdk2.inquiry.launchers.RequestPermissionResult
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyle
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Asks for [Props.permission] and reports the answer as its [Output]: a permission already held
 * is granted at once; otherwise the system request runs through the launcher of
 * [permissionsLauncherModule], whose answer comes back through [RequestPermissionResult]. Without
 * a launcher the request can't be made, and the permission counts as rejected.
 */
class PermissionRequestWorkflow internal constructor(
    private val applicationContext: Context,
    private val permissionsLauncherModule: PermissionsLauncherModule?,
) : StatelessWorkflow<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.Output, Unit>() {

    class Props(
        val permission: Permission,
        val title: String,
        val rationale: String,
        val deniedMessage: String,
        val positiveButtonText: String?,
        val negativeButtonText: String?,
        val styles: StepStyle?,
    )

    class Output(val permissionState: PermissionState)

    override fun render(renderProps: Props, context: RenderContext) {
        val permission = renderProps.permission
        context.runningWorker(
            Worker.from { request(permission) },
            key = permission.name,
        ) { granted ->
            action {
                setOutput(
                    Output(
                        PermissionState(
                            permission,
                            if (granted) PermissionResult.PermissionGranted else PermissionResult.PermissionRejected
                        )
                    )
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun request(permission: Permission): Boolean {
        if (ContextCompat.checkSelfPermission(applicationContext, permission.manifestName) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        val launcher = permissionsLauncherModule?.requestPermissionResultLauncher as? ActivityResultLauncher<String>
            ?: return false
        RequestPermissionResult.flow.resetReplayCache()
        launcher.launch(permission.manifestName)
        return RequestPermissionResult.flow.first()
    }
}

/**
 * Runs [permissionRequestWorkflow] for [requestedPermission] while [shouldRequest] holds, and hands
 * its answer to [onPermissionResult]; the screen itself is returned as it is.
 */
fun <PropsT, StateT, OutputT> Any.withRequestPermissionsIfNeeded(
    context: BaseRenderContext<PropsT, StateT, OutputT>,
    shouldRequest: Boolean,
    requestedPermission: Permission,
    title: String,
    defaultPermissionRequestRationaleMessage: String,
    defaultPermissionDeniedMessage: String,
    defaultPositiveButtonMessage: String?,
    defaultNegativeButtonMessage: String?,
    permissionRequestWorkflow: PermissionRequestWorkflow,
    stepStyles: StepStyle?,
    onPermissionResult: (PermissionRequestWorkflow.Output) -> WorkflowAction<PropsT, StateT, OutputT>,
): Any {
    if (shouldRequest) {
        context.renderChild(
            permissionRequestWorkflow,
            PermissionRequestWorkflow.Props(
                requestedPermission,
                title,
                defaultPermissionRequestRationaleMessage,
                defaultPermissionDeniedMessage,
                defaultPositiveButtonMessage,
                defaultNegativeButtonMessage,
                stepStyles,
            ),
            requestedPermission.name,
            onPermissionResult,
        )
    }
    return this
}
