package logger

import com.syvetec.android.log.CspLog
import com.syvetec.android.log.LogTag

/**
 * The React Native hosts' log lines, under the GRN tag.
 */
object GRNLogger {
    @JvmStatic
    fun log(message: String) {
        CspLog.t(LogTag.GRN).debug(message)
    }
}
