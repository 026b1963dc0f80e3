package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonClass

/**
 * The step the server answers with next, and the page texts its steps carry: the members that the
 * generated adapters beside this file read and write.
 */
sealed class NextStep {

  @JsonClass(generateAdapter = true)
  data class Complete(val name: String) : NextStep()

  @JsonClass(generateAdapter = true)
  data class CancelDialog(
    val title: String?,
    val prompt: String?,
    val btnSubmit: String?,
    val btnResume: String?
  )

  class Integration {
    @JsonClass(generateAdapter = true)
    data class PendingPage(
      val title: String,
      val descriptionMobile: String,
      val btnLaunchMobile: String
    )
  }

  class Document {
    @JsonClass(generateAdapter = true)
    data class PendingPage(val title: String?, val description: String?)

    class Pages {
      class UploadOptionsDialog {
        @JsonClass(generateAdapter = true)
        data class ComponentNameMapping(
          val buttonFilePicker: String?,
          val buttonPhotoLibrary: String?,
          val buttonCamera: String?,
          val buttonCancel: String?
        )
      }
    }
  }
}
