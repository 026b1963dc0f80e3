// Stand-in for the Zendesk messaging SDK's result type (zendesk.android, not served by any registry).
package zendesk.android

sealed class ZendeskResult<out T, out E : Throwable> {
    data class Success<out T>(val value: T) : ZendeskResult<T, Nothing>()
    data class Failure<out E : Throwable>(val error: E) : ZendeskResult<Nothing, E>()
}
