/*
 * Holds a product detail response as a tree of data classes. The wrapper holds one item that pairs
 * a product (with its attribute groups and their values) with a list of SKUs; each SKU carries
 * attribute value IDs, combinations and applicable spots. Every nested class implements
 * Serializable, but the outer wrapper does not. Nearly all fields are nullable, and numeric fields
 * default to zero when a caller omits them.
 */
package com.evravia.pay.model

import java.io.Serializable

/**
 * Unlike the nested references, data is declared non-null, so building this wrapper requires an
 * item.
 */
data class ProductDetailData(
    val data: ProductDetailItemData,
) {
    data class ProductDetailItemData(
        val product: Product?,
        val skus: List<ProductSku>?
    ):Serializable {
        data class Product(
            val id: String?,
            val video:String?,
            val price: Float = 0f,
            val name: String?,
            val mainImage:String?,
            val promotionalBanner:String?,//促销规则banner图
            val promotionalRulesDesc:String?,//促销规则文本描述
            val services:String?,
            val description:String?,
            val discountedPrice: Float = 0f,
            val attributes: List<ProductAttributes>?,//商品属性
        ):Serializable{
            data class ProductAttributes(
                val id:String?,
                val name:String?,
                val values: List<ProductAttributesValues>?,
                var firstSelect: Int = 0,
            ):Serializable{
                data class ProductAttributesValues(
                    val id:String?,
                    val value:String?,
                ):Serializable
            }
        }

        data class ProductSku(
            val id: String?,
            val name: String?,//商品名称
            val price:Float =0f,
            val image:String?,//商品主图
            val discountPrice: Float = 0f,
            val attributeValues: List<ProductSkuAttributeValues>?,//当前参数下的商品规格
            val combinations: List<Combination>?,//当前参数下享受的优惠券
            val applicableSpots:List<ProductSkuSpotsData>?,//适用门店
        ):Serializable{
            data class ProductSkuAttributeValues(
                val attributeId:String?,//所选参数ID
                val attributeValueId:String?,//所选参数值ID
            ):Serializable

            /**
             * 套餐，优惠券服务
             */
            data class Combination(
                val id:String?,
                val quantity: Int = 0,
                val cover:String?,
                val name:String?,//发放哪些优惠券
                val description:String?,
                val couponType: CouponTypeData?,
                val validFrom:String?,
                val validTo:String?,
                val validDays:String?,
                val usageRules:String?
            ):Serializable{
                data class CouponTypeData(
                    val label: String?
                ):Serializable
            }

            /**
             * hotel and restaurant are both nullable and share one item type, so a single spot
             * entry may carry either, both or neither.
             */
            data class ProductSkuSpotsData(
                val hotel:ProductSkuSpotsItemData?,
                val restaurant:ProductSkuSpotsItemData?
            ):Serializable{
                data class ProductSkuSpotsItemData(
                    val name:String?,
                    val address:String?,
                    val tags:List<String>?,
                    val likes:String?,
                    val thumbnail:String?,
                    val badge:String?,
                ):Serializable
            }
        }
    }
}
