/*
 * Collects the adapter factories built by NextStep, UiComponentConfig, LocalImage, Id and Included
 * into one set, so a Moshi instance can be set up with all of them at once.
 */
package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.jalrador.sdk2.inquiry.network.dto.government_id.Id
import com.jalrador.sdk2.inquiry.network.dto.ui.components.LocalImage
import com.jalrador.sdk2.inquiry.network.dto.ui.components.UiComponentConfig

class NetworkInquiryModule {
  companion object {
    @JvmStatic
    fun provideMoshiJsonAdapterFactory(): Set<JsonAdapter.Factory> {
      return setOf(
        NextStep.createAdapter(),
        UiComponentConfig.createAdapter(),
        LocalImage.createAdapter(),
        Id.createAdapter(),
        Included.createAdapter()
      )
    }
  }
}
