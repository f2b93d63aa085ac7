/*
 * Holds an optional list of templates; each names its owner and lists image entries.
 */
package com.evravia.map.model

// 导览套餐
data class PhotoDiscoveryTemplateData(val data: List<PhotoDiscoveryTemplateItemData>?) {

    data class PhotoDiscoveryTemplateItemData(
        val id: String?, // 套餐id
        val name: String?, // 名称
        val ownership: String?,
        val ownerId: String?,
        val images: List<PhotoDiscoveryTemplateImageData>?  // 具体模型
    )

}
