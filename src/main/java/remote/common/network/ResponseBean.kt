/*
 * Carries the payload, response code and error details; only SUCCESS counts as success, so null
 * does not.
 */
package remote.common.network

data class ResponseBean<T>(
    val data: T?,
    val responseCode: Int?,
    val errorMessage: String? = null,
    val errorType: ErrorType?
) {
    val isSuccess: Boolean
        get() = errorType == ErrorType.SUCCESS
}
