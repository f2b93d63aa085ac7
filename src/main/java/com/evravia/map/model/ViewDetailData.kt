/*
 * Holds one optional detail item whose audio, role and text strings may each be null.
 */
package com.evravia.map.model

data class ViewDetailData(val data: ViewDetailItemData?) {

    data class ViewDetailItemData(val audio: String?, val role: String?, val text: String?)
}
