/*
 * Converts one city entry of the city-location JSON to and from CityLocationCityItemData with
 * Moshi, sharing String, Boolean and Double adapters across ten keys. fromJson fills locals and
 * clears one mask bit for each key it sees. It then takes the primary constructor only when all
 * ten keys appeared, and otherwise a lazily cached defaults-aware constructor. toJson writes every
 * key in a fixed order, reading the underscored properties for hot, zxs, latitude and longitude.
 */
package com.evravia.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class CityLocationData_CityLocationItemData_CityLocationCityItemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CityLocationData.CityLocationItemData.CityLocationCityItemData>() {
  /**
   * The list position is the index selectName returns and must stay aligned with the when
   * branches; for example, latitude is 8 and longitude is 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provinceId", "cityId",
      "countryId", "name", "hot", "zxs", "index", "enName", "latitude", "longitude")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "provinceId")

  /**
   * This adapter serves both hot and zxs, which are stored as _hot and _zxs while their JSON keys
   * have no underscore.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "_hot")

  /**
   * This adapter is shared by _latitude and _longitude, which are written under the keys latitude
   * and longitude.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "_latitude")

  /**
   * The constructor is cached after the first partial object; if two threads race, each may store
   * it, and both lookups find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CityLocationData.CityLocationItemData.CityLocationCityItemData>? =
      null

  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("CityLocationData.CityLocationItemData.CityLocationCityItemData").append(')') }

  override
      fun fromJson(reader: JsonReader): CityLocationData.CityLocationItemData.CityLocationCityItemData {
    var provinceId: String? = null
    var cityId: String? = null
    var countryId: String? = null
    var name: String? = null
    var hot: Boolean? = null
    var zxs: Boolean? = null
    var index: String? = null
    var enName: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    // Field i owns bit i, so a fully populated object clears bits 0 through 9. A key given as JSON
    // null still clears its bit, so null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          provinceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          cityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          countryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          hot = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          zxs = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          index = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          enName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        -1 -> {
          // Skipping both the name and the value keeps the reader positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFC00 is -1 with its low ten bits cleared, so every key was seen. For example, if
    // longitude is absent, bit 9 stays set, mask0 is 0xFFFFFE00, and the reflective constructor
    // supplies longitude's default.
    if (mask0 == 0xFFFFFC00.toInt()) {
      return CityLocationData.CityLocationItemData.CityLocationCityItemData(
        provinceId,
        cityId,
        countryId,
        name,
        hot,
        zxs,
        index,
        enName,
        latitude,
        longitude
      )
    }
    val constructorRefLocal = constructorRef
    val localConstructor: Constructor<CityLocationData.CityLocationItemData.CityLocationCityItemData>
            = if (constructorRefLocal == null) {
      // The ten property types are followed by the int mask and the marker type, in constructor
      // parameter order.
      val newConstructor =
          CityLocationData.CityLocationItemData.CityLocationCityItemData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructor
      newConstructor
    } else {
      constructorRefLocal
    }
    // Set bits in mask0 make those parameters use their defaults, and the trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(provinceId, cityId, countryId, name, hot, zxs, index,
        enName, latitude, longitude, mask0, null)
  }

  override
      fun toJson(writer: JsonWriter, value_: CityLocationData.CityLocationItemData.CityLocationCityItemData?) {
    // Writing null needs nullSafe(); without it, this call throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provinceId")
    nullableStringAdapter.toJson(writer, value_.provinceId)
    writer.name("cityId")
    nullableStringAdapter.toJson(writer, value_.cityId)
    writer.name("countryId")
    nullableStringAdapter.toJson(writer, value_.countryId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("hot")
    nullableBooleanAdapter.toJson(writer, value_._hot)
    writer.name("zxs")
    nullableBooleanAdapter.toJson(writer, value_._zxs)
    writer.name("index")
    nullableStringAdapter.toJson(writer, value_.index)
    writer.name("enName")
    nullableStringAdapter.toJson(writer, value_.enName)
    writer.name("latitude")
    // The coordinates are written from the underscored properties under plain keys, so they read
    // back through indices 8 and 9.
    nullableDoubleAdapter.toJson(writer, value_._latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_._longitude)
    writer.endObject()
  }
}
