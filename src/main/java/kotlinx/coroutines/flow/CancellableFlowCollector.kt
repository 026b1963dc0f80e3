/*
 * Wraps a downstream FlowCollector and rewrites, filters or reacts to each upstream value before
 * passing it on, with variant fixing one branch of emit for the life of the instance. Each branch
 * casts the incoming value to the type it expects, so a value of another type fails with
 * ClassCastException. Variants 5 and 7 go through typed emit overloads, which add cancellation or
 * pacing after forwarding. Any variant outside 0 to 13 takes the connection-status branch.
 */
package kotlinx.coroutines.flow

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.sessions.FirebaseSessionsData
import com.google.firebase.sessions.SessionDatastoreImpl.FirebaseSessionDataKeys
import com.squareup.workflow1.RenderingAndSnapshot
import com.jalrador.sdk2.camera.ParsedIdSideOrNone
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker
import com.jalrador.sdk2.inquiry.governmentid.live_hint.GovernmentIdHintWorker
import com.jalrador.sdk2.inquiry.governmentid.live_hint.HoldStillHint
import com.jalrador.sdk2.inquiry.governmentid.live_hint.LowLightHint
import com.jalrador.sdk2.inquiry.internal.integrity.PlayIntegrityHelper
import com.jalrador.sdk2.inquiry.permissions.DeviceFeatureRequestWorker
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorker
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.ranges.coerceAtLeast
import zendesk.conversationkit.android.ConnectionStatus

class CancellableFlowCollector(
  @JvmField val collector: FlowCollector<Any?>,
  // Selects which of the merged collectors this instance acts as.
  @JvmField val variant: Int,
) : FlowCollector<Any?> {

  /**
   * Discards the middle argument and delegates with the same collector and variant.
   */
  constructor(collector: FlowCollector<Any?>, ignored: Any?, variant: Int) : this(collector, variant)

  override suspend fun emit(value: Any?) {
    when (variant) {
      0 -> {
        // Throws CancellationException if the collecting coroutine was cancelled, so no value
        // reaches the downstream collector after cancellation.
        currentCoroutineContext().ensureActive()
        collector.emit(value)
      }
      1 -> {
        // Don't emit the empty element.
        if (!(value as Map<*, *>).isEmpty()) {
          collector.emit(value)
        }
      }
      // Unwraps DataStore state: a read failure is rethrown to the caller of emit, Data yields its
      // value, and Final or UnInitialized throw IllegalStateException.
      2 ->
        when (val state = value as State<*>) {
          is ReadException<*> -> throw state.readException
          is Data<*> -> {
            collector.emit(state.value)
          }
          is Final<*>,
          is UnInitialized ->
            throw IllegalStateException(
              "This is a bug in DataStore. Please file a bug at: " +
                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
        }
      3 -> {
        // Only the session id key is read; when it is absent the lookup gives null, and null is
        // passed as sessionId.
        val preferences = value as Preferences
        collector.emit(
          FirebaseSessionsData(
            sessionId = preferences[FirebaseSessionDataKeys.SESSION_ID]
          )
        )
      }
      4 -> {
        // Drops the snapshot and forwards only the rendering.
        collector.emit((value as RenderingAndSnapshot<*>).rendering)
      }
      5 -> {
        // The cast picks the typed overload below at compile time, so the error check and
        // cancellation apply.
        emit(value as DocumentFileUploadWorker.Response)
      }
      6 -> {
        // toInt truncates toward zero, so 42.9 becomes progress 42.
        collector.emit(
          DocumentFileUploadWorker.Response.ProgressUpdate((value as Number).toInt())
        )
      }
      7 -> {
        // Resolves to the hint overload, which also delays after forwarding.
        emit(value as GovernmentIdHintWorker.HintEvent?)
      }
      8 -> {
        // A failed Result or a null payload gives a null hint event, which is still emitted.
        val hintEvent =
          ((value as Result<*>).getOrNull() as ParsedIdSideOrNone?)?.let { parsedIdSideOrNone ->
            when (parsedIdSideOrNone) {
              is ParsedIdSideOrNone.ParsedIdSide -> {
                // A parsed ID side always yields the hold-still hint, whatever the light.
                GovernmentIdHintWorker.HintEvent(HoldStillHint)
              }
              else -> {
                val imageLightCondition = parsedIdSideOrNone.imageLightCondition
                if (imageLightCondition == null) {
                  null
                } else {
                  val lowHighContrast = imageLightCondition.lowHighContrast
                  val rmsContrast = imageLightCondition.rmsContrast
                  val isLowContrast = rmsContrast < 0.2 || lowHighContrast < 0.2
                  val isHighContrast = rmsContrast > 0.3 && lowHighContrast > 0.5
                  val luminosity = imageLightCondition.luminosity
                  // Example: luminosity 0.4, rmsContrast 0.15, lowHighContrast 0.6 is low contrast
                  // since 0.15 < 0.2, and 0.4 < 0.45, so LowLightHint; with rmsContrast 0.35
                  // instead, contrast is high, 0.4 is not below 0.34, and the result is null.
                  if ((luminosity < 0.34 && !isHighContrast) || (luminosity < 0.45 && isLowContrast)) {
                    GovernmentIdHintWorker.HintEvent(LowLightHint)
                  } else null
                }
              }
            }
          }

        collector.emit(hintEvent)
      }
      9 -> {
        val state = value as PlayIntegrityHelper.PlayIntegrityState
        // Intermediate states are dropped; only Error and Ready pass through unchanged.
        if (state is PlayIntegrityHelper.PlayIntegrityState.Error ||
          state is PlayIntegrityHelper.PlayIntegrityState.Ready
        ) {
          collector.emit(value)
        }
      }
      10 -> {
        val state = value as PlayIntegrityHelper.PlayIntegrityState
        val ready = state as? PlayIntegrityHelper.PlayIntegrityState.Ready
        // Every state other than Ready, including Error, emits null.
        collector.emit(ready?.integrityTokenProvider)
      }
      11 -> {
        // A null result and any result code other than RESULT_OK both map to Denied.
        val result = value as ActivityResult?
        when {
          result == null -> {
            collector.emit(DeviceFeatureRequestWorker.Output.Denied)
          }
          result.resultCode == Activity.RESULT_OK -> {
            collector.emit(DeviceFeatureRequestWorker.Output.Success)
          }
          else -> {
            collector.emit(DeviceFeatureRequestWorker.Output.Denied)
          }
        }
      }
      12 -> {
        when (value as Boolean) {
          true -> {
            collector.emit(PermissionRequestWorker.Output.Success)
          }
          false -> {
            collector.emit(PermissionRequestWorker.Output.Denied)
          }
        }
      }
      13 -> {
        // Filters out nulls; each non-null value is forwarded unchanged.
        if (value != null) {
          collector.emit(value)
        }
      }
      else -> {
        // Only CONNECTED_REALTIME is forwarded; null and every other status are dropped.
        if (value as ConnectionStatus? == ConnectionStatus.CONNECTED_REALTIME) {
          collector.emit(value)
        }
      }
    }
  }

  // Emits the hint, then waits 1000 ms after a hint event and 33 ms otherwise.
  suspend fun emit(hintEvent: GovernmentIdHintWorker.HintEvent?) {
    // The wrapped collector receives the hint itself, or null when there is no event.
    collector.emit(hintEvent?.hint)
    delay((if (hintEvent != null) 1000L else 0L).coerceAtLeast(33L))
  }

  // Cancel after receiving an error response.
  suspend fun emit(value: DocumentFileUploadWorker.Response) {
    // The error response is emitted before cancelling so downstream still sees it; cancelling then
    // stops the collecting coroutine at its next cancellation check.
    collector.emit(value)
    if (value is DocumentFileUploadWorker.Response.DocumentUploadError ||
      value is DocumentFileUploadWorker.Response.NetworkError
    ) {
      currentCoroutineContext().cancel()
    }
  }
}
