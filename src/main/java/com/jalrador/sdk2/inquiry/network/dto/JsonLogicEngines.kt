package com.jalrador.sdk2.inquiry.network.dto

import unnamed.CommonJsonLogicEngine
import unnamed.JsonLogicEngine

/** The json-logic engine the UI rules (hidden, disabled, required...) are evaluated with. */
internal fun getJsonLogicEngine(): JsonLogicEngine = CommonJsonLogicEngine()
