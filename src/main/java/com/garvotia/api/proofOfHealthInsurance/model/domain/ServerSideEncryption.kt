/*
 * Gson model mapping the two Amazon S3 server-side encryption header names to the encryption type
 * and the KMS key id strings.
 */
package com.garvotia.api.proofOfHealthInsurance.model.domain

import com.google.gson.annotations.SerializedName

data class ServerSideEncryption(
    @SerializedName("x-amz-server-side-encryption")
    val encryptionType: String,
    @SerializedName("x-amz-server-side-encryption-aws-kms-key-id")
    val encryptionKey: String
)
