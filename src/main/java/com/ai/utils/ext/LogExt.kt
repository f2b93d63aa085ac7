package com.ai.utils.ext

// Logging is currently disabled; the message and tag are ignored.
fun String?.log(tag:String = "appLog"){
}

@JvmName("logOf")
fun log(msg: String?, tag: String = "appLog") = msg.log(tag)
