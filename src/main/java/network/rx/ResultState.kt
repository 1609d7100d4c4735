package network.rx

/**
 * ErrorState carries only a message; the other states hold no data.
 */
sealed class ResultState {
    object Idle : ResultState()
    object Loading : ResultState()
    data class ErrorState(val message: String) : ResultState()
    object Complete : ResultState()
}
