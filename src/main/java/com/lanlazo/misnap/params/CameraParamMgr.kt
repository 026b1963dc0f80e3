package com.lanlazo.misnap.params

import org.json.JSONObject

/** The camera settings of the job (capture mode, camera side), read from the same settings. */
class CameraParamMgr(params: JSONObject) : BaseParamMgr(params)
