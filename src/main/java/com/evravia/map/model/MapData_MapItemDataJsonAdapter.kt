/*
 * Converts JSON objects to and from MapData.MapItemData using Moshi. Reading walks the object's
 * keys once and matches each against a fixed option list. Each value is decoded through a per-type
 * delegate adapter. A bit mask records which defaulted constructor parameters were present. The
 * mask then picks between the plain constructor and Kotlin's synthetic defaults constructor, whose
 * reflective lookup is cached in a shared field. Writing emits every property under its JSON key,
 * nulls included.
 */
package com.evravia.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MapData_MapItemDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MapData.MapItemData>() {
  /**
   * Order matters: selectName returns the position of the matched key in this list, and the when
   * branches in fromJson are keyed on those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName", "englishName", "id", "index", "level", "pinned", "latitude", "longitude", "name", "pid", "popular", "popularity", "searchPath", "foreign")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "displayName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "pinned")

  /**
   * Reads the JSON keys "latitude" and "longitude" into _latitude and _longitude. A JSON null is
   * kept as null rather than replaced by the 0.0 default, and the latitude/longitude getters then
   * return 0.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "_latitude")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "popularity")

  @Volatile
  private var constructorRef:
      Constructor<MapData.MapItemData>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter").append('(').append("MapData.MapItemData").append(')')
    }

  override fun fromJson(reader: JsonReader): MapData.MapItemData {
    var localDisplayName: String? = null
    var localEnglishName: String? = null
    // The non-null starting values only keep the !! in the direct constructor call from failing.
    // When a field is missing, the mask path runs instead, and Kotlin's own default replaces this
    // placeholder.
    var localId: Int? = 0
    var localIndex: String? = null
    var localLevel: String? = null
    var localPinned: Boolean? = false
    var local_latitude: Double? = null
    var local_longitude: Double? = null
    var localName: String? = null
    var localPid: Int? = 0
    var localPopular: Boolean? = false
    var localPopularity: Int? = null
    var localSearchPath: String? = null
    var localForeign: Boolean? = false
    // All bits start set. Each defaulted parameter that appears in the JSON clears the bit at its
    // constructor position, so a bit that is still set tells the defaults constructor to use the
    // declared default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their value, so extra keys in the input do not
          // make parsing fail.
          reader.skipValue()
        }

        0 -> {
          // displayName
          localDisplayName = nullableStringAdapter.fromJson(reader)

        }

        1 -> {
          // englishName
          localEnglishName = nullableStringAdapter.fromJson(reader)
        }

        2 -> {
          // id
          localId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Bit 2 is id's position in the constructor. A JSON null for id throws instead of
          // falling back to 0.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          // index
          localIndex = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          // level
          localLevel = nullableStringAdapter.fromJson(reader)
        }

        5 -> {
          // pinned
          localPinned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinned",
              "pinned", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          // _latitude
          local_latitude = nullableDoubleAdapter.fromJson(reader)
          // Cleared even when the value read is null, so an explicit null overrides the 0.0
          // default.
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          // _longitude
          local_longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          // name
          localName = nullableStringAdapter.fromJson(reader)
        }

        9 -> {
          // pid
          localPid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pid", "pid", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          // popular
          localPopular = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popular",
              "popular", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          // popularity
          localPopularity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> {
          // searchPath
          localSearchPath = nullableStringAdapter.fromJson(reader)
        }

        13 -> {
          // foreign
          localForeign = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foreign",
              "foreign", reader)
          // Bit 13 is the last constructor position. Together with the other cleared bits it forms
          // the value compared after endObject.
          mask0 = mask0 and 0xffffdfff.toInt()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffd11b is -1 with bits 2, 5, 6, 7, 9, 10, 11 and 13 cleared, meaning all eight defaulted
    // fields were present. If "pinned" were absent, bit 5 would stay set, giving 0xffffd13b and
    // taking the reflective branch.
    if (mask0 == 0xffffd11b.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MapData.MapItemData(
        localDisplayName,
        localEnglishName,
        localId!!,
        localIndex,
        localLevel,
        localPinned!!,
        local_latitude,
        local_longitude,
        localName,
        localPid!!,
        localPopular!!,
        localPopularity,
        localSearchPath,
        localForeign!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MapData.MapItemData> = this.constructorRef ?:
          MapData.MapItemData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The two trailing arguments are the mask and the marker slot. Values at set bits are
      // ignored and replaced by the property defaults.
      return localConstructor.newInstance(
        localDisplayName,
        localEnglishName,
        localId,
        localIndex,
        localLevel,
        localPinned,
        local_latitude,
        local_longitude,
        localName,
        localPid,
        localPopular,
        localPopularity,
        localSearchPath,
        localForeign,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MapData.MapItemData?) {
    // A null item is rejected; callers that need nullable output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, nulls included, in declaration order. _latitude and _longitude go
    // out under "latitude" and "longitude", the same keys fromJson reads.
    writer.beginObject()
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("englishName")
    nullableStringAdapter.toJson(writer, value_.englishName)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("index")
    nullableStringAdapter.toJson(writer, value_.index)
    writer.name("level")
    nullableStringAdapter.toJson(writer, value_.level)
    writer.name("pinned")
    booleanAdapter.toJson(writer, value_.pinned)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_._latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_._longitude)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("pid")
    intAdapter.toJson(writer, value_.pid)
    writer.name("popular")
    booleanAdapter.toJson(writer, value_.popular)
    writer.name("popularity")
    nullableIntAdapter.toJson(writer, value_.popularity)
    writer.name("searchPath")
    nullableStringAdapter.toJson(writer, value_.searchPath)
    writer.name("foreign")
    booleanAdapter.toJson(writer, value_.foreign)
    writer.endObject()
  }
}
