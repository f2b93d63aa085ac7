package com.evravia.ai.model

data class HotelOrderData(val data:HotelOrderItemData?) {
    /**
     * Every field is nullable, so an absent key in the response leaves a null rather than failing
     * the parse.
     */
    data class HotelOrderItemData(val hotelName:String?/*酒店名称*/,val roomName:String?/*房型*/,val quite:String?/*政策*/,val guestName:String?/*入住人*/,val guestMobile:String?/*入住人手机*/,
        val countryCode:String?/*手机号国家码*/,val liveNum:String?/*入住几位*/,val roomInfo:String?/*房间信息*/,val price:String?/*价格*/,val priceSymbol:String?/*价格符号*/,val roomNumMax:Int?/*最大预订数*/,val onRequest:Boolean?,
        val infos:List<HotelDetailData.HotelDetailItemData.HotelDetailInfoData>? /*信息*/) {
        /**
         * Missing parts become empty, so a null symbol with price "199" gives "199", and both null
         * give "", never "null".
         */
        val priceText: String get() = (priceSymbol?:"") + (price?:"")
    }
}
