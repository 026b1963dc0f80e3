/*
 * Groups camera and barcode parameter managers, each built from the same job-settings JSON given
 * to the base manager.
 */
package com.lanlazo.facialcapture.workflow.params

import com.lanlazo.misnap.params.BarcodeParamMgr
import com.lanlazo.misnap.params.BaseParamMgr
import com.lanlazo.misnap.params.CameraParamMgr
import org.json.JSONObject

class FacialCaptureWorkflowParamMgr(jobSettings: JSONObject) : BaseParamMgr(jobSettings) {

    val cameraParams: CameraParamMgr = CameraParamMgr(jobSettings)

    val barcodeParams: BarcodeParamMgr = BarcodeParamMgr(jobSettings)
}
