/*
 * Converts between JSON objects and IncludeViewData.IncludeViewItemData in both directions using
 * Moshi's streaming reader and writer. fromJson matches each key against a fixed option list and
 * hands each value to a per-type adapter built once from the supplied Moshi. While reading, it
 * records in a bit mask which of the properties that have constructor defaults were present. If
 * all of them were present, the primary constructor is called directly; otherwise a synthetic
 * default-argument constructor is looked up by reflection, cached in constructorRef, and given the
 * mask so the class fills in its own defaults. toJson writes the properties back in the same key
 * order.
 */
package com.evravia.map.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 景点-Data-json适配器
 *
 */
@Suppress("unused", "SpellCheckingInspection")
class IncludeViewData_IncludeViewItemDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<IncludeViewData.IncludeViewItemData>() {

    @Volatile
    private var constructorRef: Constructor<IncludeViewData.IncludeViewItemData>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers in fromJson and the mask bits, for example latitude at index 0 with bit 1 and
     * guideRange at index 21 with bit 0x200000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "latitude", "longitude", "hasChatted", "name", "type", "id", "thumbnail",
        "tags", "image", "video", "description", "attraction", "splashVideo",
        "phone", "prologue", "guideAudio", "splashImage", "watch", "listen",
        "listenStatus", "distance", "guideRange", "sort"
    )
    /**
     * Shared by latitude, longitude and guideRange; the last argument only names the property in
     * Moshi's error messages.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "_latitude"
    )
    /**
     * Non-nullable adapter for hasChatted; fromJson turns a null result into an error instead of
     * storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "hasChatted"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )
    /**
     * Non-nullable Int adapter for type; when the key is missing, the class default is used, but a
     * null value is an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "type"
    )
    /**
     * Built from a parameterized List<String> type so Moshi picks a collection adapter for String
     * elements rather than a raw list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "tags"
    )
    private val nullableIncludeViewItemAttractionDataAdapter:
            JsonAdapter<IncludeViewData.IncludeViewItemData.IncludeViewItemAttractionData?> =
        moshi.adapter(
            IncludeViewData.IncludeViewItemData.IncludeViewItemAttractionData::class.java,
            emptySet(),
            "attraction"
        )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "watch"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "listenStatus"
    )
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(),
        "distance"
    )

    /**
     * Builds a fixed description naming the target class; 57 is only the builder's initial
     * capacity.
     */
    override fun toString(): String {
        return StringBuilder(57)
            .append("GeneratedJsonAdapter(").append("IncludeViewData.IncludeViewItemData")
            .append(')')
            .toString()
    }

    /**
     * Reads one JSON object into an IncludeViewItemData; keys may come in any order, unknown keys
     * are skipped, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): IncludeViewData.IncludeViewItemData {
        var latitude: Double? = null
        var longitude: Double? = null
        // false and 0 are only placeholders: when hasChatted or type is absent, its mask bit stays
        // set and the constructor uses the class default instead of this value.
        var hasChatted: Boolean = false
        var name: String? = null
        var type: Int = 0
        var id: String? = null
        var thumbnail: String? = null
        var tags: List<String>? = null
        var image: String? = null
        var video: String? = null
        var description: String? = null
        var attraction: IncludeViewData.IncludeViewItemData.IncludeViewItemAttractionData? = null
        var splashVideo: String? = null
        var phone: String? = null
        var prologue: String? = null
        var guideAudio: String? = null
        var splashImage: String? = null
        var watch: Boolean? = null
        var listen: Boolean? = null
        var listenStatus: Int? = null
        var distance: Float? = null
        var guideRange: Double? = null
        var sort: Int? = null
        // A set bit makes the constructor use that parameter's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value, including any nested
                    // object or array, are consumed so the reader stays positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Clearing bit 0 marks latitude as supplied, so an explicit JSON null is
                    // passed on as null; only a missing key gets the default.
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    // A null result becomes a JsonDataException that names the property and the
                    // JSON path, instead of silently keeping false.
                    hasChatted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasChatted",
                        "hasChatted",
                        reader
                    )
                    mask0 = mask0 and 4.inv()
                }

                // Branches without a mask update never clear their bit, and the final check
                // expects those bits set, so a missing key of this kind just leaves the local
                // null.
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                    // 0x10 is bit 4, because bit 3 belongs to name, which never clears a bit.
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> id = nullableStringAdapter.fromJson(reader)
                6 -> thumbnail = nullableStringAdapter.fromJson(reader)
                7 -> tags = nullableListOfStringAdapter.fromJson(reader)
                8 -> image = nullableStringAdapter.fromJson(reader)
                9 -> video = nullableStringAdapter.fromJson(reader)
                10 -> description = nullableStringAdapter.fromJson(reader)
                11 -> attraction = nullableIncludeViewItemAttractionDataAdapter.fromJson(reader)
                12 -> splashVideo = nullableStringAdapter.fromJson(reader)
                13 -> phone = nullableStringAdapter.fromJson(reader)
                14 -> prologue = nullableStringAdapter.fromJson(reader)
                15 -> guideAudio = nullableStringAdapter.fromJson(reader)
                16 -> splashImage = nullableStringAdapter.fromJson(reader)
                17 -> watch = nullableBooleanAdapter.fromJson(reader)
                18 -> listen = nullableBooleanAdapter.fromJson(reader)
                19 -> listenStatus = nullableIntAdapter.fromJson(reader)
                20 -> distance = nullableFloatAdapter.fromJson(reader)
                21 -> {
                    guideRange = nullableDoubleAdapter.fromJson(reader)
                    // 0x200000 is bit 21, matching guideRange's index in options.
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> sort = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used
        if (mask0 == -2097176) {
            return IncludeViewData.IncludeViewItemData(
                latitude, longitude, hasChatted, name, type, id,
                thumbnail, tags, image, video, description, attraction, splashVideo,
                phone, prologue, guideAudio, splashImage, watch, listen, listenStatus,
                distance, guideRange, sort
            )
        }
        // The reflective constructor takes the 23 properties, then an Int mask, then a marker. Its
        // parameter list must match the declared order and primitive or boxed types exactly, or
        // getDeclaredConstructor fails.
        val localConstructor: Constructor<IncludeViewData.IncludeViewItemData> =
            this.constructorRef ?: IncludeViewData.IncludeViewItemData::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                IncludeViewData.IncludeViewItemData.IncludeViewItemAttractionData::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Float::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passes the mask, whose set bits tell the synthetic constructor which arguments to
        // replace with defaults, and null for the trailing marker parameter.
        return localConstructor.newInstance(
            latitude, longitude, hasChatted, name, type, id,
            thumbnail, tags, image, video, description, attraction, splashVideo,
            phone, prologue, guideAudio, splashImage, watch, listen, listenStatus,
            distance, guideRange, sort, mask0, null
        )
    }

    /**
     * Writes one item as a JSON object; a null value throws, and callers handle null by wrapping
     * the adapter with nullSafe.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: IncludeViewData.IncludeViewItemData?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written even when its value is null, so the output always has all 23
        // fields.
        writer.beginObject()
        writer.name("latitude")
        // Reads the underscore-prefixed properties for latitude, longitude and guideRange while
        // writing the plain key names that fromJson expects.
        nullableDoubleAdapter.toJson(writer, value_._latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_._longitude)
        writer.name("hasChatted")
        booleanAdapter.toJson(writer, value_.hasChatted)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("video")
        nullableStringAdapter.toJson(writer, value_.video)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("attraction")
        nullableIncludeViewItemAttractionDataAdapter.toJson(writer, value_.attraction)
        writer.name("splashVideo")
        nullableStringAdapter.toJson(writer, value_.splashVideo)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("prologue")
        nullableStringAdapter.toJson(writer, value_.prologue)
        writer.name("guideAudio")
        nullableStringAdapter.toJson(writer, value_.guideAudio)
        writer.name("splashImage")
        nullableStringAdapter.toJson(writer, value_.splashImage)
        writer.name("watch")
        nullableBooleanAdapter.toJson(writer, value_.watch)
        writer.name("listen")
        nullableBooleanAdapter.toJson(writer, value_.listen)
        writer.name("listenStatus")
        nullableIntAdapter.toJson(writer, value_.listenStatus)
        writer.name("distance")
        nullableFloatAdapter.toJson(writer, value_.distance)
        writer.name("guideRange")
        nullableDoubleAdapter.toJson(writer, value_._guideRange)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }

}
