package com.evreren.mobile_sdk.local_data

/**
 * A key of the SDK's local store; the stores file each value under [value], scoped by app id. The SDK's own keys
 * are not in the tree.
 */
class PreferenceKey(val value: String)
