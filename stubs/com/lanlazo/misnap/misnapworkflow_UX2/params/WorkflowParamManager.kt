// Stand-in for the MiSnap document workflow's settings manager (misnapworkflow_UX2), part of the
// document capture workflow the tree lacks (see GhMiSnapWorkflowActivity_UX2). It reads the one
// setting the app asks it for, the document type, from the job settings for real.
package com.lanlazo.misnap.misnapworkflow_UX2.params

import com.lanlazo.misnap.params.BaseParamMgr
import org.json.JSONObject

class WorkflowParamManager(params: JSONObject) : BaseParamMgr(params) {

    /** MiSnapDocumentType as the caller gave it. */
    val rawDocumentType: String
        get() = params.optString("MiSnapDocumentType", "")
}
