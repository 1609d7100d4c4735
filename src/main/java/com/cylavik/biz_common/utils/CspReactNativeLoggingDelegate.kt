/*
 * Bridges React Native's LoggingDelegate to CspLog. Every level method passes through
 * logIfNotSuppressed, which drops blacklisted tags and two known noisy messages, and then logs
 * under a prefixed tag, with the stack trace appended when a Throwable is given. isLoggable
 * compares against minLevel, but the level methods themselves never check it.
 */
package com.cylavik.biz_common.utils

import android.util.Log
import com.syvetec.android.log.CspLog
import java.io.PrintWriter
import java.io.StringWriter
import com.facebook.common.logging.LoggingDelegate

/**
 * 桥接CspLog日志输出
 *
 */
class CspReactNativeLoggingDelegate : LoggingDelegate {
    private var tagPrefix = "CspFLog"
    /**
     * Starts at INFO, so isLoggable(Log.DEBUG) is false (3 < 4) and isLoggable(Log.WARN) is true.
     */
    private var minLevel: Int = Log.INFO

    override fun isLoggable(logLevel: Int): Boolean {
        return minLevel<=logLevel
    }

    /**
     * Because let is inline, each return exits this whole function and action never runs. A null
     * msg skips the content checks and is logged.
     */
    private fun logIfNotSuppressed(tag:String?,msg:String?,action:()->Unit){
        // 黑名单过滤
        if (tag != "WrappingUtils" &&
            tag != "ViewManagerPropertyUpdater"
        ) {
            msg?.let {
                // 忽略RN端的部分常见的msg日志输出
                if(msg.contains("Tried to remove non-existent frame callback")) return

                if(msg.contains("Unexpected state: received touch event but didn't get starting ACTION_DOWN for this gesture before"))return
            }
            action()
        }
    }

    /**
     * With a null tr the result is just msg plus a trailing newline, and a null msg prints as
     * "null". Tab-indented trace lines lower the common indent, so with a Throwable the message
     * keeps part of its template indentation.
     */
    private fun formatMessage(msg: String?, tr: Throwable?):String{
        return """
          $msg
          ${stackTraceToString(tr)}
          """.trimIndent()
    }

    private fun stackTraceToString(tr:Throwable?):String{
        if(tr == null)return ""
        val sw = StringWriter()
        tr.printStackTrace(PrintWriter(sw))
        return sw.toString()
    }

    /**
     * For example, "RNView" becomes "CspFLog:RNView", and a null tag gives "CspFLog:null".
     */
    private fun buildTag(tag:String?) = "$tagPrefix:$tag"

    override fun v(tag: String?, msg: String?) {
        logIfNotSuppressed(tag,msg){
            CspLog.withTag(buildTag(tag)).verbose(msg)
        }
    }

    override fun v(tag: String?, msg: String?, tr: Throwable?) {
        logIfNotSuppressed(tag,msg){
            CspLog.withTag(buildTag(tag)).verbose(formatMessage(msg,tr))
        }
    }

    override fun d(tag: String?, msg: String?) {
        logIfNotSuppressed(tag,msg){
            CspLog.withTag(buildTag(tag)).debug(msg)
        }
    }

    override fun d(tag: String?, msg: String?, tr: Throwable?) {
        logIfNotSuppressed(tag,msg){
            CspLog.withTag(buildTag(tag)).debug(formatMessage(msg,tr))
        }
    }

    override fun w(tag: String?, msg: String?) {
        logIfNotSuppressed(tag,msg){
            CspLog.withTag(buildTag(tag)).warn(msg)
        }
    }

    override fun w(tag: String?, msg: String?, tr: Throwable?) {
        logIfNotSuppressed(tag,msg){
            CspLog.withTag(buildTag(tag)).warn(formatMessage(msg,tr))
        }
    }

    /**
     * CspLog has no wtf level here, so these calls map to error.
     */
    override fun wtf(tag: String?, msg: String?) {
        logIfNotSuppressed(tag,msg){
            CspLog.withTag(buildTag(tag)).error(msg)
        }
    }

    override fun wtf(tag: String?, msg: String?, tr: Throwable?) {
        logIfNotSuppressed(tag,msg){
            CspLog.withTag(buildTag(tag)).error(formatMessage(msg,tr))
        }
    }

    override fun e(tag: String?, msg: String?) {
        logIfNotSuppressed(tag,msg){
            CspLog.withTag(buildTag(tag)).error(msg)
        }
    }

    override fun e(tag: String?, msg: String?, tr: Throwable?) {
        logIfNotSuppressed(tag,msg){
            CspLog.withTag(buildTag(tag)).error(formatMessage(msg,tr))
        }
    }

    override fun i(tag: String?, msg: String?) {
        logIfNotSuppressed(tag,msg){
            CspLog.withTag(buildTag(tag)).info(msg)
        }
    }

    override fun i(tag: String?, msg: String?, tr: Throwable?) {
        logIfNotSuppressed(tag,msg){
            CspLog.withTag(buildTag(tag)).info(formatMessage(msg,tr))
        }
    }

    override fun setMinimumLoggingLevel(level: Int) {
        minLevel = level
    }

    override fun getMinimumLoggingLevel(): Int = minLevel

    /**
     * Log.ASSERT and any unknown priority fall through to e.
     */
    override fun log(priority: Int, tag: String?, msg: String?) {
        when (priority) {
            Log.VERBOSE -> v(tag, msg)
            Log.DEBUG -> d(tag, msg)
            Log.INFO -> i(tag, msg)
            Log.WARN -> w(tag, msg)
            else -> e(tag, msg)
        }
    }
}
