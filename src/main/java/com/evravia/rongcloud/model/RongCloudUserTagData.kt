/*
 * Wraps a nullable list of the key/text tag items defined in RongCloudTagData.
 */
package com.evravia.rongcloud.model

data class RongCloudUserTagData(val data: List<RongCloudTagData.RongCloudTagsData.RongCloudTagItemData>?)
