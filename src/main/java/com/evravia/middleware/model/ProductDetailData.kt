/*
 * Models a product detail response as nested data classes: a wrapper holds one payload, which
 * pairs a product with its list of SKUs. Every type below the wrapper implements
 * java.io.Serializable, so any field type added to them must also be Serializable for the object
 * graph to serialize. Almost every field is nullable, so readers must handle missing values.
 */
package com.evravia.middleware.model

import java.io.Serializable

/**
 * The wrapper is not Serializable itself and its payload is non-null, unlike the nullable fields
 * inside it.
 */
data class ProductDetailData (val data: ProductDetailItemData) {

    /**
     * Product detail payload: the product itself and its purchasable SKUs.
     */
    data class ProductDetailItemData(
            val product: Product?,
            val skus: List<ProductSku>?
    ) : Serializable {
        /**
         * Both prices default to 0f when a constructor call omits them, so zero is ambiguous
         * between free and not supplied.
         */
        data class Product(
                val id: String?,
                val video: String?,
                val price: Float = 0f,
                val name: String?,
                val mainImage: String?,
                val promotionalBanner: String?,
                val promotionalRulesDesc: String?,
                val benefits: List<BenefitData>?,
                val description: String?,
                val discountedPrice: Float = 0f,
                val attributes: List<ProductAttributes>?
        ) : Serializable {


            /**
             * firstSelect is the only var among these models and defaults to 0; since it is a
             * constructor property, changing it alters equals and hashCode, which matters if an
             * attribute sits in a hashed collection.
             */
            data class ProductAttributes(
                    val id: String?,
                    val name: String?,
                    val values: List<ProductAttributesValues>?,
                    var firstSelect: Int = 0
            ) : Serializable {
                data class ProductAttributesValues(
                        val id: String?,
                        val value: String?
                ) : Serializable
            }
        }

        /**
         * A purchasable variant of the product, with its attribute value combination,
         * bundled coupons and applicable spots.
         */
        data class ProductSku(
                val id: String?,
                val name: String?,
                val googleProductId: String?,
                val price: Float = 0f,
                val image: String?,
                val discountPrice: Float = 0f,
                val priceSymbol: String?,
                val attributeSimpleValues: List<ProductSkuAttributeValues>?,
                val combinations: List<Combination>?,
                val applicableSpots: List<ProductSkuSpotsData>?
        ) : Serializable {
            /**
             * Holds an attribute and a value only as id strings, so matching them against a
             * product's attributes is a lookup by id.
             */
            data class ProductSkuAttributeValues(
                    val attributeId: String?,
                    val attributeValueId: String?
            ) : Serializable

            /**
             * Hotel and restaurant share one item type, and either may be null.
             */
            data class ProductSkuSpotsData(
                    val hotel: ProductSkuSpotsItemData?,
                    val restaurant: ProductSkuSpotsItemData?
            ) : Serializable {
                data class ProductSkuSpotsItemData(
                        val name: String?,
                        val address: String?,
                        val tags: List<String>?,
                        val likes: String?,
                        val thumbnail: String?,
                        val badge: String?
                ) : Serializable
            }

            /**
             * quantity defaults to 0 when omitted.
             */
            data class Combination(
                    val id: String?,
                    val quantity: Int = 0,
                    val cover: String?,
                    val name: String?,
                    val description: String?,
                    val couponType: CouponTypeData?,
                    val validFrom: String?,
                    val validTo: String?,
                    val validDays: String?,
                    val usageRules: String?
            ) : Serializable {
                data class CouponTypeData(val label: String?) : Serializable
            }
        }
    }
}
