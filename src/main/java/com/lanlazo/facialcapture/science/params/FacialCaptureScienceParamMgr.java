package com.lanlazo.facialcapture.science.params;

import com.lanlazo.misnap.params.BaseParamMgr;

import org.json.JSONObject;

/**
 * Adds nothing to BaseParamMgr; the JSON goes straight to its constructor.
 */
public final class FacialCaptureScienceParamMgr extends BaseParamMgr {

	public FacialCaptureScienceParamMgr(JSONObject parameters) {
		super(parameters);
	}
}
