package com.evreren.mobile_sdk

/**
 * What the host app is told of the SDK's challenges, blocks and header changes, per app id.
 */
interface EvreRenDelegate {
    fun evrerenChallengeSolvedHandler(appId: String)

    fun evrerenChallengeRenderFailedHandler(appId: String)

    fun evrerenChallengeCancelledHandler(appId: String)

    fun evrerenChallengeRenderedHandler(appId: String)

    fun evrerenHeadersWereUpdated(headers: HashMap<String, String>, appId: String)

    fun evrerenRequestBlockedHandler(url: String?, appId: String)
}
