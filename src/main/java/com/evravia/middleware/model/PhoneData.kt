/*
 * Holds a nullable tag and text pair that implements java.io.Serializable.
 */
package com.evravia.middleware.model

import java.io.Serializable

data class PhoneData(
    val tag: String?,
    val text: String?
) : Serializable
