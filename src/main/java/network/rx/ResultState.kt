package network.rx

/**
 * Error carries only a message; the other states hold no data.
 */
sealed class ResultState {
    object Idle : ResultState()
    object Loading : ResultState()
    data class Error(val msg: String) : ResultState()
    object Complete : ResultState()
}
