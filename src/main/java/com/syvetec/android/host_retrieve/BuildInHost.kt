/*
 * Pairs each built-in host with formatHost, the same name without its dot.
 */
package com.syvetec.android.host_retrieve

/**
 *@description 内置域名
 */
enum class BuildInHost(var host: String, var formatHost: String) {
   SyvetecCn("primary.example", "primaryexample"),
   SyvetecNetCn("backup.example", "backupexample")
}
