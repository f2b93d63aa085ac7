/*
 * Mutable serializable location with coordinates and two optional identifiers; reset restores
 * every field to its constructor default.
 */
package com.evravia.ai.hotel.model

import java.io.Serializable

data class HotelAreaData(
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var locateKey: String? = null,
    var locateId: String? = null,
) : Serializable {
    fun reset(){
        this.longitude=0.0
        this.latitude=0.0
        this.locateKey=null
        this.locateId=null
    }
}
