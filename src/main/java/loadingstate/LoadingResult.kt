package loadingstate

/**
 * Result of a load, as a KtLoadingViewModel publishes it; Idle before any load.
 */
sealed class LoadingResult {
    object Idle : LoadingResult()
}
