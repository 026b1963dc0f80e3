// Stands in for the inquiry SDK's selfie direction feed: the face checks (a SelfieError, or null when
// a face is found) that its frame processor makes of the camera's frames. The camera is a device and
// no frame arrives here, so the feed never emits and the selfie step never sees a face.
package com.jalrador.sdk2.camera

import com.jalrador.sdk2.inquiry.selfie.SelfieError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class SelfieDirectionFeed : Flow<SelfieError?> by emptyFlow()
