package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NextStep_GovernmentId_CapturePageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.GovernmentId.CapturePage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "scanFront", "scanBack", "scanPdf417", "scanSignature", "scanFrontOrBack", "capturing", "confirmCapture", "disclaimer", "btnHelp", "hintHoldStill", "hintLowLight", "barcodeHelpModalTitle", "barcodeHelpModalPrompt", "barcodeHelpModalHints", "barcodeHelpModalContinueBtn", "idFrontHelpModalTitle", "idFrontHelpModalPrompt", "idFrontHelpModalHintsMobile", "idFrontHelpModalContinueBtn", "idBackHelpModalTitle", "idBackHelpModalPrompt", "idBackHelpModalHintsMobile", "idBackHelpModalContinueBtn")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "disclaimer")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "barcodeHelpModalHints")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("NextStep.GovernmentId.CapturePage").append(')') }

  override fun fromJson(reader: JsonReader): NextStep.GovernmentId.CapturePage {
    var title: String? = null
    var scanFront: String? = null
    var scanBack: String? = null
    var scanPdf417: String? = null
    var scanSignature: String? = null
    var scanFrontOrBack: String? = null
    var capturing: String? = null
    var confirmCapture: String? = null
    var disclaimer: String? = null
    var btnHelp: String? = null
    var hintHoldStill: String? = null
    var hintLowLight: String? = null
    var barcodeHelpModalTitle: String? = null
    var barcodeHelpModalPrompt: String? = null
    var barcodeHelpModalHints: List<String>? = null
    var barcodeHelpModalContinueBtn: String? = null
    var idFrontHelpModalTitle: String? = null
    var idFrontHelpModalPrompt: String? = null
    var idFrontHelpModalHintsMobile: List<String>? = null
    var idFrontHelpModalContinueBtn: String? = null
    var idBackHelpModalTitle: String? = null
    var idBackHelpModalPrompt: String? = null
    var idBackHelpModalHintsMobile: List<String>? = null
    var idBackHelpModalContinueBtn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> scanFront = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanFront", "scanFront", reader)
        2 -> scanBack = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanBack", "scanBack", reader)
        3 -> scanPdf417 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanPdf417", "scanPdf417", reader)
        4 -> scanSignature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanSignature", "scanSignature", reader)
        5 -> scanFrontOrBack = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanFrontOrBack", "scanFrontOrBack", reader)
        6 -> capturing = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capturing", "capturing", reader)
        7 -> confirmCapture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmCapture", "confirmCapture", reader)
        8 -> disclaimer = nullableStringAdapter.fromJson(reader)
        9 -> btnHelp = nullableStringAdapter.fromJson(reader)
        10 -> hintHoldStill = nullableStringAdapter.fromJson(reader)
        11 -> hintLowLight = nullableStringAdapter.fromJson(reader)
        12 -> barcodeHelpModalTitle = nullableStringAdapter.fromJson(reader)
        13 -> barcodeHelpModalPrompt = nullableStringAdapter.fromJson(reader)
        14 -> barcodeHelpModalHints = nullableListOfStringAdapter.fromJson(reader)
        15 -> barcodeHelpModalContinueBtn = nullableStringAdapter.fromJson(reader)
        16 -> idFrontHelpModalTitle = nullableStringAdapter.fromJson(reader)
        17 -> idFrontHelpModalPrompt = nullableStringAdapter.fromJson(reader)
        18 -> idFrontHelpModalHintsMobile = nullableListOfStringAdapter.fromJson(reader)
        19 -> idFrontHelpModalContinueBtn = nullableStringAdapter.fromJson(reader)
        20 -> idBackHelpModalTitle = nullableStringAdapter.fromJson(reader)
        21 -> idBackHelpModalPrompt = nullableStringAdapter.fromJson(reader)
        22 -> idBackHelpModalHintsMobile = nullableListOfStringAdapter.fromJson(reader)
        23 -> idBackHelpModalContinueBtn = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.GovernmentId.CapturePage(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        scanFront = scanFront ?: throw Util.missingProperty("scanFront", "scanFront", reader),
        scanBack = scanBack ?: throw Util.missingProperty("scanBack", "scanBack", reader),
        scanPdf417 = scanPdf417 ?: throw Util.missingProperty("scanPdf417", "scanPdf417", reader),
        scanSignature = scanSignature ?: throw Util.missingProperty("scanSignature", "scanSignature", reader),
        scanFrontOrBack = scanFrontOrBack ?: throw Util.missingProperty("scanFrontOrBack", "scanFrontOrBack", reader),
        capturing = capturing ?: throw Util.missingProperty("capturing", "capturing", reader),
        confirmCapture = confirmCapture ?: throw Util.missingProperty("confirmCapture", "confirmCapture", reader),
        disclaimer = disclaimer,
        btnHelp = btnHelp,
        hintHoldStill = hintHoldStill,
        hintLowLight = hintLowLight,
        barcodeHelpModalTitle = barcodeHelpModalTitle,
        barcodeHelpModalPrompt = barcodeHelpModalPrompt,
        barcodeHelpModalHints = barcodeHelpModalHints,
        barcodeHelpModalContinueBtn = barcodeHelpModalContinueBtn,
        idFrontHelpModalTitle = idFrontHelpModalTitle,
        idFrontHelpModalPrompt = idFrontHelpModalPrompt,
        idFrontHelpModalHintsMobile = idFrontHelpModalHintsMobile,
        idFrontHelpModalContinueBtn = idFrontHelpModalContinueBtn,
        idBackHelpModalTitle = idBackHelpModalTitle,
        idBackHelpModalPrompt = idBackHelpModalPrompt,
        idBackHelpModalHintsMobile = idBackHelpModalHintsMobile,
        idBackHelpModalContinueBtn = idBackHelpModalContinueBtn
    )
  }

  override fun toJson(writer: JsonWriter, value_: NextStep.GovernmentId.CapturePage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("scanFront")
    stringAdapter.toJson(writer, value_.scanFront)
    writer.name("scanBack")
    stringAdapter.toJson(writer, value_.scanBack)
    writer.name("scanPdf417")
    stringAdapter.toJson(writer, value_.scanPdf417)
    writer.name("scanSignature")
    stringAdapter.toJson(writer, value_.scanSignature)
    writer.name("scanFrontOrBack")
    stringAdapter.toJson(writer, value_.scanFrontOrBack)
    writer.name("capturing")
    stringAdapter.toJson(writer, value_.capturing)
    writer.name("confirmCapture")
    stringAdapter.toJson(writer, value_.confirmCapture)
    writer.name("disclaimer")
    nullableStringAdapter.toJson(writer, value_.disclaimer)
    writer.name("btnHelp")
    nullableStringAdapter.toJson(writer, value_.btnHelp)
    writer.name("hintHoldStill")
    nullableStringAdapter.toJson(writer, value_.hintHoldStill)
    writer.name("hintLowLight")
    nullableStringAdapter.toJson(writer, value_.hintLowLight)
    writer.name("barcodeHelpModalTitle")
    nullableStringAdapter.toJson(writer, value_.barcodeHelpModalTitle)
    writer.name("barcodeHelpModalPrompt")
    nullableStringAdapter.toJson(writer, value_.barcodeHelpModalPrompt)
    writer.name("barcodeHelpModalHints")
    nullableListOfStringAdapter.toJson(writer, value_.barcodeHelpModalHints)
    writer.name("barcodeHelpModalContinueBtn")
    nullableStringAdapter.toJson(writer, value_.barcodeHelpModalContinueBtn)
    writer.name("idFrontHelpModalTitle")
    nullableStringAdapter.toJson(writer, value_.idFrontHelpModalTitle)
    writer.name("idFrontHelpModalPrompt")
    nullableStringAdapter.toJson(writer, value_.idFrontHelpModalPrompt)
    writer.name("idFrontHelpModalHintsMobile")
    nullableListOfStringAdapter.toJson(writer, value_.idFrontHelpModalHintsMobile)
    writer.name("idFrontHelpModalContinueBtn")
    nullableStringAdapter.toJson(writer, value_.idFrontHelpModalContinueBtn)
    writer.name("idBackHelpModalTitle")
    nullableStringAdapter.toJson(writer, value_.idBackHelpModalTitle)
    writer.name("idBackHelpModalPrompt")
    nullableStringAdapter.toJson(writer, value_.idBackHelpModalPrompt)
    writer.name("idBackHelpModalHintsMobile")
    nullableListOfStringAdapter.toJson(writer, value_.idBackHelpModalHintsMobile)
    writer.name("idBackHelpModalContinueBtn")
    nullableStringAdapter.toJson(writer, value_.idBackHelpModalContinueBtn)
    writer.endObject()
  }
}
