/*
 * Holds one chat message's text, HTML, extra data and sender avatar.
 */
package com.cylavik.liveshow.model

data class ChatMsgModel constructor(var buyerId : String, var title : String, var content : String, var html : String, var extra: String?="", var fromAvatar : String?=null){
}
