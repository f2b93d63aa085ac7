/*
 * Wraps one nullable detail item; its facilities reuse HotelData's facility type, and each info
 * pairs a tag with its text.
 */
package com.evravia.ai.model

data class HotelDetailData(val data:HotelDetailItemData?) {
    data class HotelDetailItemData(val roomId:String?/*房型ID*/,val name:String?/*名称*/,val images:List<String>?/*图片*/,val facility:List<HotelData.HotelItemData.HotelFacilityData>?/*设施*/,val infos:List<HotelDetailInfoData>?/*信息*/) {
        data class HotelDetailInfoData(val tag:String?,/*标签*/val text:String?/*内容*/)
    }
}
