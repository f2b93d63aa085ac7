/*
 * Pairs a tag string with its list of tag items.
 */
package com.evravia.rongcloud.model

data class RongCloudTagListData (
    val tag: String,
    val list: MutableList<RongCloudTagData.RongCloudTagsData.RongCloudTagItemData>
) {
}
