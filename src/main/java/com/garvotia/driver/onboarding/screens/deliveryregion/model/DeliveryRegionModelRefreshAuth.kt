package com.garvotia.driver.onboarding.screens.deliveryregion.model

import com.garvotia.common.models.domain.driver.response.ResponseType
import com.garvotia.common.models.domain.driver.response.login.LoginResponse
import kotlin.jvm.internal.Ref

internal fun DeliveryRegionModel.refreshAuth(
    response: Ref.ObjectRef<LoginResponse>,
    onSuccess: (LoginResponse) -> Unit,
) {
    // onSuccess runs only for SUCCESS; every other type becomes the generic ERROR stage.
    when (response.element.responseType) {
        ResponseType.SUCCESS -> {
            onSuccess(response.element)
        }

        else -> {
            dispatchStates(DeliveryRegionState(DeliveryRegionStage.ERROR))
        }
    }
}
