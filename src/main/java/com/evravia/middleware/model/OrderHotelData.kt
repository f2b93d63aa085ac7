package com.evravia.middleware.model

import java.io.Serializable

data class OrderHotelData (

	val data: OrderHotelItemData? // 返回数据

) {
	/**
	 * Every field is nullable, so callers must handle null for each one. The exception is
	 * quantity, which becomes 0 when it is not supplied.
	 */
	data class OrderHotelItemData(
		/*id或者订单ID*/
		val id: String?,
		/*预定号*/
		val tradeNo: String?,
		/*预定时间*/
		val createdAt: String?,
		/*订单状态，create(已创建)/refund(退款)/booked(已预定)/expired(已过期)*/
		val state: String?,
		/*订单包含房间数*/
		val quantity: Int = 0,
		/*酒店状态，NotHandled未接单，Accepted已接单，Rejected已拒绝*/
		val hotelState: String?,
		/*退款状态，Disabled不可退款，Applied申请退款，Accepted接受退款，Rejected拒绝退款，已退款*/
		val refundState: String?,
		/* 拒绝退款理由*/
		val cancelRefuseReason: String?,
		/*订单状态描述*/
		val stateText: String?,
		/*支付方式，WeChat微信支付，Union银联支付，Alipay支付宝支付*/
		val paymentMethod: String?,
		/* 房间相关信息*/
		val snapshot: OrderSnapshotData?,
		/* 申请退款标记*/
		val applyRefund: Int?,
		/*是否已删除*/
		val delete: Boolean?,
		/*酒店简要信息*/
		val hotelSimpleVo: OrderHotelSimpleVoData?

	) : Serializable {
		/**
		 * The price is held as text in discountPrice, with its currency sign kept apart in
		 * priceSymbol. Any arithmetic needs parsing first.
		 */
		data class OrderSnapshotData(
			/*房间名字*/
			val roomName: String?,
			/*酒店id*/
			val hotelId: String?,
			/*房间id*/
			val roomId: String?,
			/*房间号码*/
			val roomNum: Int?,
			/*房间折后金额*/
			val discountPrice: String?,
			val priceSymbol: String?,
			/*预约入住时间*/
			val checkInTime: String?,
			/*预约离开时间*/
			val checkOutTime: String?,
			/*预定人昵称*/
			val guestNick: String?,
			/*预定人名称*/
			val guestName: String?,
			/*预定人手机*/
			val guestMobile: String?,
			/*手机国家区号*/
			val countryCode: String?,
			/*预定留言*/
			val guestMessage: String?


		) : Serializable
		/**
		 * This checkInTime belongs to the hotel, unlike the booked times in the snapshot. Either
		 * coordinate may be null, so check both before placing a location.
		 */
		data class OrderHotelSimpleVoData(
			/*酒店名字*/
			val name: String?,
			/*酒店头像*/
			val image: String?,
			/*酒店地址*/
			val address: String?,
			/*酒店号码*/
			val phones: List<PhoneData>?,
			/*入住时间*/
			val checkInTime: String?,
			/*酒店定位经度*/
			val longitude: Double?,
			/*酒店定位纬度*/
			val latitude: Double?
		) : Serializable
	}
}
