/*
 * Asks the Android credential manager for a digital credential built from the wallet request JSON,
 * then reads the "response" string from the "data" object of the returned credential. That string
 * goes into the component's mdoc data controller. If no string is obtained, the component's error
 * text is set instead. Exceptions other than NoCredentialException propagate to the caller.
 */
package com.jalrador.sdk2.inquiry.ui

import android.view.View
import androidx.credentials.CredentialManager
import androidx.credentials.DigitalCredential
import androidx.credentials.ExperimentalDigitalCredentialApi
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetDigitalCredentialOption
import androidx.credentials.exceptions.NoCredentialException
import com.jalrador.sdk2.inquiry.steps.ui.components.MdocComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.mdoc.MdocRequestMetadata.GoogleWalletRequestMetadata
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import org.json.JSONObject

@OptIn(ExperimentalDigitalCredentialApi::class, WorkflowUiExperimentalApi::class)
internal suspend fun fetchMdocCredential(
  credentialManager: CredentialManager,
  view: View,
  metadata: GoogleWalletRequestMetadata,
  component: UiComponent,
) {
  // Stays null unless a response string is extracted, and null selects the error branch below.
  var jsonData: String? = null

  try {
    val credential = credentialManager.getCredential(
      view.context,
      GetCredentialRequest(
        listOf(
          GetDigitalCredentialOption(metadata.requestJson)
        )
      ),
    )
    // A credential of any other type leaves jsonData null.
    val digitalCredential = (credential.credential as? DigitalCredential)
    if (digitalCredential != null) {
      // A malformed credential payload is treated the same as a missing response
      try {
        // The org.json optString call returns an empty string rather than null when "response" is
        // absent. In that case the data controller receives an empty value and the error text is
        // not set.
        jsonData = JSONObject(digitalCredential.credentialJson).optJSONObject("data")?.optString("response")
      } catch (e: Exception) {
      }
    }
  } catch (e: NoCredentialException) {
    // No credential was returned by the credential manager; show the error text instead
    jsonData = null
  }

  // Both branches cast component, so a component that is not an MdocComponent throws
  // ClassCastException here.
  if (jsonData == null) {
    (component as MdocComponent).errorTextController.textValue =
      component.errorRetrievingMdocText
  } else {
    (component as MdocComponent).mdocDataController.textValue = jsonData
  }
}
