/*
 * Data models for tag groups, each holding a name and a list of key/text tag items.
 */
package com.evravia.rongcloud.model

data class RongCloudTagData(val data: List<RongCloudTagsData>?) {
    data class RongCloudTagsData(val name: String?, val tags: List<RongCloudTagItemData>?) {
        data class RongCloudTagItemData(val key: String?, val text: String?)
    }
}
