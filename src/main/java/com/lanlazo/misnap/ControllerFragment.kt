package com.lanlazo.misnap

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.lanlazo.misnap.camera.CameraMgr
import com.lanlazo.misnap.events.OnShutdownEvent
import com.lanlazo.misnap.events.OnStartedEvent
import com.lanlazo.misnap.mibidata.MibiData
import com.lanlazo.misnap.mibidata.MibiDataException
import com.lanlazo.misnap.params.CameraParamMgr
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Base of the capture screens: reads the job's camera settings, opens the camera through
 * [cameraMgr] and lets the subclass hang its controller on the camera session
 * ([initializeController]); [handleErrorState] ends the session with an error reason, which the
 * host hears through [OnShutdownEvent].
 */
abstract class ControllerFragment : Fragment() {

    lateinit var camParamsMgr: CameraParamMgr
    lateinit var cameraMgr: CameraMgr

    /** Warnings gathered during the capture. */
    val mWarnings = mutableListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val jobParams = try {
            JSONObject(requireActivity().intent.getStringExtra("misnap.lanlazo.com.JobSettings") ?: "")
        } catch (e: JSONException) {
            JSONObject()
        }
        camParamsMgr = CameraParamMgr(jobParams)
        cameraMgr = CameraMgr(requireContext(), camParamsMgr)
        initializeController()
        if (cameraMgr.cameraSession != null) {
            EventBus.getDefault().post(OnStartedEvent())
        }
    }

    abstract fun initializeController()

    /** Detaches the controller from the camera; the subclass stops its own work on top. */
    open fun deinit() {
        if (this::cameraMgr.isInitialized) {
            cameraMgr.cameraSession?.frameHandlers?.clear()
        }
    }

    override fun onDestroyView() {
        deinit()
        super.onDestroyView()
    }

    /**
     * Ends the session with [reason]. The event is posted on the next turn of the main loop, so a
     * host that is still starting hears it once it is resumed.
     */
    fun handleErrorState(reason: String) {
        Handler(Looper.getMainLooper()).post {
            EventBus.getDefault().post(OnShutdownEvent(reason))
        }
    }

    /** The session's MIBI data with [eventName] as its result code; empty if it can't be built. */
    fun buildMibiData(eventName: String): String {
        val mibiData = MibiData.getInstance()
        return try {
            mibiData.session.put("MiSnapResultCode", eventName)
            mibiData.mibiData
        } catch (e: JSONException) {
            ""
        } catch (e: MibiDataException) {
            ""
        }
    }
}
