/*
 * Wraps a list of tip strings; the list itself may be null.
 */
package com.evravia.chat.model

data class ChatTourTipsData(val data: List<String>?)
