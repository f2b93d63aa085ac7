/*
 * Reads and writes one province entry of the city-location JSON with Moshi, mapping six keys onto
 * CityLocationItemData and delegating its city list to a list adapter. fromJson gathers fields
 * into locals and uses a bit mask to track which defaultable keys appeared. It then calls either
 * the primary constructor or a lazily cached defaults-aware constructor. toJson writes all six
 * keys in a fixed order.
 */
package com.evravia.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class CityLocationData_CityLocationItemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CityLocationData.CityLocationItemData>() {
  /**
   * The position of each key here is the number selectName returns, from provinceId as 0 to citys
   * as 5, and it must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provinceId", "provinceName",
      "index", "enName", "zxs", "citys")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "provinceId")

  /**
   * The JSON key is zxs but the model property is _zxs; the last argument names the property, not
   * the key.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "_zxs")

  private val nullableListOfCityLocationCityItemDataAdapter:
      JsonAdapter<List<CityLocationData.CityLocationItemData.CityLocationCityItemData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CityLocationData.CityLocationItemData.CityLocationCityItemData::class.java), emptySet(),
      "citys")

  /**
   * The constructor is looked up on first need and then reused; volatile makes a lookup done on
   * one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<CityLocationData.CityLocationItemData>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("CityLocationData.CityLocationItemData").append(')') }

  override fun fromJson(reader: JsonReader): CityLocationData.CityLocationItemData {
    var provinceId: String? = null
    var provinceName: String? = null
    var index: String? = null
    var enName: String? = null
    var zxs: Boolean? = null
    var citys: List<CityLocationData.CityLocationItemData.CityLocationCityItemData>? = null
    // Every bit starts set, and a key clears its bit when it appears: index bit 2, enName bit 3,
    // zxs bit 4, citys bit 5. provinceId and provinceName clear nothing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          provinceId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          provinceName = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          index = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          enName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          zxs = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          citys = nullableListOfCityLocationCityItemDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        -1 -> {
          // An unknown key is consumed with its value, so extra JSON keys are ignored instead of
          // failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC3 means bits 2 to 5 are all cleared. For example, with zxs absent, bit 4 stays set,
    // mask0 is 0xFFFFFFD3, and the reflective path runs.
    if (mask0 == 0xFFFFFFC3.toInt()) {
      return CityLocationData.CityLocationItemData(
        provinceId,
        provinceName,
        index,
        enName,
        zxs,
        citys
      )
    }
    val constructorRefLocal = constructorRef
    val localConstructor: Constructor<CityLocationData.CityLocationItemData> = if
        (constructorRefLocal == null) {
      // The signature is the six property types plus an int mask and Moshi's constructor marker,
      // which is Kotlin's default-arguments constructor form.
      val newConstructor = CityLocationData.CityLocationItemData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructor
      newConstructor
    } else {
      constructorRefLocal
    }
    // Bits still set in mask0 make those parameters take their declared defaults; the trailing
    // null fills the marker slot.
    return localConstructor.newInstance(provinceId, provinceName, index, enName, zxs, citys,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CityLocationData.CityLocationItemData?) {
    // A null value is refused instead of written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provinceId")
    nullableStringAdapter.toJson(writer, value_.provinceId)
    writer.name("provinceName")
    nullableStringAdapter.toJson(writer, value_.provinceName)
    writer.name("index")
    nullableStringAdapter.toJson(writer, value_.index)
    writer.name("enName")
    nullableStringAdapter.toJson(writer, value_.enName)
    writer.name("zxs")
    nullableBooleanAdapter.toJson(writer, value_._zxs)
    writer.name("citys")
    nullableListOfCityLocationCityItemDataAdapter.toJson(writer, value_.citys)
    writer.endObject()
  }
}
