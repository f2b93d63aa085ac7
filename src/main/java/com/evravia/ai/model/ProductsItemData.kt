/*
 * Holds one product's display data. Serializable lets an instance be passed whole through Java
 * serialization, and both prices fall back to 0.0 when omitted.
 */
package com.evravia.ai.model

import java.io.Serializable

data class ProductsItemData(
    val description:String?,
    val sellingPoints:String?,
    val discountedPrice:Double = 0.0,
    val id:String?,
    val images:String?,
    val mainImage:String?,
    val name:String?,
    val number:String?,
    val price:Double = 0.0,
    val promotionalBanner:String?,
    val promotionalRulesDesc:String?,
    val services:String?,
    val video:String?
):Serializable
