package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextStep_Selfie_CapturePageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Selfie.CapturePage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "selfieHintTakePhoto", "selfieHintCenterFace", "selfieHintFaceTooClose", "selfieHintFaceTooFar", "selfieHintMultipleFaces", "selfieHintFaceIncomplete", "selfieHintPoseNotCenter", "selfieHintLookLeft", "selfieHintLookRight", "selfieHintHoldStill", "autoCaptureOn", "captureSuccess", "selfieHintCenterFaceDescription", "selfieHintLookLeftDescription", "selfieHintLookRightDescription", "cameraLoadingTitle")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NextStep.Selfie.CapturePage").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.Selfie.CapturePage {
    var title: String? = null
    var selfieHintTakePhoto: String? = null
    var selfieHintCenterFace: String? = null
    var selfieHintFaceTooClose: String? = null
    var selfieHintFaceTooFar: String? = null
    var selfieHintMultipleFaces: String? = null
    var selfieHintFaceIncomplete: String? = null
    var selfieHintPoseNotCenter: String? = null
    var selfieHintLookLeft: String? = null
    var selfieHintLookRight: String? = null
    var selfieHintHoldStill: String? = null
    var autoCaptureOn: String? = null
    var captureSuccess: String? = null
    var selfieHintCenterFaceDescription: String? = null
    var selfieHintLookLeftDescription: String? = null
    var selfieHintLookRightDescription: String? = null
    var cameraLoadingTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> selfieHintTakePhoto = nullableStringAdapter.fromJson(reader)
        2 -> selfieHintCenterFace = nullableStringAdapter.fromJson(reader)
        3 -> selfieHintFaceTooClose = nullableStringAdapter.fromJson(reader)
        4 -> selfieHintFaceTooFar = nullableStringAdapter.fromJson(reader)
        5 -> selfieHintMultipleFaces = nullableStringAdapter.fromJson(reader)
        6 -> selfieHintFaceIncomplete = nullableStringAdapter.fromJson(reader)
        7 -> selfieHintPoseNotCenter = nullableStringAdapter.fromJson(reader)
        8 -> selfieHintLookLeft = nullableStringAdapter.fromJson(reader)
        9 -> selfieHintLookRight = nullableStringAdapter.fromJson(reader)
        10 -> selfieHintHoldStill = nullableStringAdapter.fromJson(reader)
        11 -> autoCaptureOn = nullableStringAdapter.fromJson(reader)
        12 -> captureSuccess = nullableStringAdapter.fromJson(reader)
        13 -> selfieHintCenterFaceDescription = nullableStringAdapter.fromJson(reader)
        14 -> selfieHintLookLeftDescription = nullableStringAdapter.fromJson(reader)
        15 -> selfieHintLookRightDescription = nullableStringAdapter.fromJson(reader)
        16 -> cameraLoadingTitle = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Selfie.CapturePage(
        title = title,
        selfieHintTakePhoto = selfieHintTakePhoto,
        selfieHintCenterFace = selfieHintCenterFace,
        selfieHintFaceTooClose = selfieHintFaceTooClose,
        selfieHintFaceTooFar = selfieHintFaceTooFar,
        selfieHintMultipleFaces = selfieHintMultipleFaces,
        selfieHintFaceIncomplete = selfieHintFaceIncomplete,
        selfieHintPoseNotCenter = selfieHintPoseNotCenter,
        selfieHintLookLeft = selfieHintLookLeft,
        selfieHintLookRight = selfieHintLookRight,
        selfieHintHoldStill = selfieHintHoldStill,
        autoCaptureOn = autoCaptureOn,
        captureSuccess = captureSuccess,
        selfieHintCenterFaceDescription = selfieHintCenterFaceDescription,
        selfieHintLookLeftDescription = selfieHintLookLeftDescription,
        selfieHintLookRightDescription = selfieHintLookRightDescription,
        cameraLoadingTitle = cameraLoadingTitle
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.Selfie.CapturePage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("selfieHintTakePhoto")
    nullableStringAdapter.toJson(writer, value_.selfieHintTakePhoto)
    writer.name("selfieHintCenterFace")
    nullableStringAdapter.toJson(writer, value_.selfieHintCenterFace)
    writer.name("selfieHintFaceTooClose")
    nullableStringAdapter.toJson(writer, value_.selfieHintFaceTooClose)
    writer.name("selfieHintFaceTooFar")
    nullableStringAdapter.toJson(writer, value_.selfieHintFaceTooFar)
    writer.name("selfieHintMultipleFaces")
    nullableStringAdapter.toJson(writer, value_.selfieHintMultipleFaces)
    writer.name("selfieHintFaceIncomplete")
    nullableStringAdapter.toJson(writer, value_.selfieHintFaceIncomplete)
    writer.name("selfieHintPoseNotCenter")
    nullableStringAdapter.toJson(writer, value_.selfieHintPoseNotCenter)
    writer.name("selfieHintLookLeft")
    nullableStringAdapter.toJson(writer, value_.selfieHintLookLeft)
    writer.name("selfieHintLookRight")
    nullableStringAdapter.toJson(writer, value_.selfieHintLookRight)
    writer.name("selfieHintHoldStill")
    nullableStringAdapter.toJson(writer, value_.selfieHintHoldStill)
    writer.name("autoCaptureOn")
    nullableStringAdapter.toJson(writer, value_.autoCaptureOn)
    writer.name("captureSuccess")
    nullableStringAdapter.toJson(writer, value_.captureSuccess)
    writer.name("selfieHintCenterFaceDescription")
    nullableStringAdapter.toJson(writer, value_.selfieHintCenterFaceDescription)
    writer.name("selfieHintLookLeftDescription")
    nullableStringAdapter.toJson(writer, value_.selfieHintLookLeftDescription)
    writer.name("selfieHintLookRightDescription")
    nullableStringAdapter.toJson(writer, value_.selfieHintLookRightDescription)
    writer.name("cameraLoadingTitle")
    nullableStringAdapter.toJson(writer, value_.cameraLoadingTitle)
    writer.endObject()
  }
}
