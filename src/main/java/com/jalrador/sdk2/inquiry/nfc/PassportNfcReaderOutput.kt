package com.jalrador.sdk2.inquiry.nfc

/** What the passport NFC reader answers: the scan was cancelled, failed, or read the chip. */
sealed class PassportNfcReaderOutput {
    object Cancel : PassportNfcReaderOutput()

    class Error : PassportNfcReaderOutput()

    class Success : PassportNfcReaderOutput()
}
