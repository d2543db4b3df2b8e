/*
 * Reads and writes Resp as JSON with Moshi. One String adapter handles both text fields, and a
 * second adapter handles the payload for the caller's type argument. Reading fills local variables
 * field by field. It then builds Resp through the plain constructor or the defaults constructor,
 * depending on whether "result" appeared.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class RespJsonAdapter<T>(moshi: Moshi, types: Array<out Type>): JsonAdapter<Resp<T>>() {
  /**
   * Resp has one type parameter, so exactly one type argument is required. The lookup of types[0]
   * below depends on this.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("resCode", 
      "resMsg", "result")

  private val stringAdapter: JsonAdapter<String> 
      = moshi.adapter(String::class.java, emptySet(), "resCode")

  private val resultAdapter: JsonAdapter<T> 
      = moshi.adapter(types[0], emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<Resp<T>>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Resp)"

  override fun fromJson(reader: JsonReader): Resp<T> {
    var resCode: String? = null
    var resMsg: String? = null
    var result: T? = null
    // Bitmask of parameters left to default. It starts with every bit set, and bit 2 (result) is
    // cleared once that key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> resCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resCode",
            "resCode", reader)
        1 -> resMsg = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resMsg",
            "resMsg", reader)
        2 -> {
          result = this.resultAdapter.fromJson(reader)
          // The bit is cleared even when the payload is JSON null, so an explicit null still takes
          // the direct path.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"resCode":"ok","resMsg":"m","result":1}, mask0 ends at -5 and the plain constructor is
    // used. A missing resCode or resMsg throws on either path.
    return if (mask0 == 0xfffffffb.toInt()) {
      Resp(
          resCode = resCode ?: throw Util.missingProperty("resCode", "resCode", reader),
          resMsg = resMsg ?: throw Util.missingProperty("resMsg", "resMsg", reader),
          result = result
      )
    } else {
      // When result is absent, the defaults constructor is found once by reflection and cached in
      // the volatile field for later calls.
      val localConstructor = this.constructorRef ?: (Resp::
          class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java,
          Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          as Constructor<Resp<T>>)
          .also { this.constructorRef = it }
      // Bit 2 of mask0 is still set, so result takes its default of null. The final null fills the
      // marker parameter.
      localConstructor.newInstance(
          resCode ?: throw Util.missingProperty("resCode", "resCode", reader),
          resMsg ?: throw Util.missingProperty("resMsg", "resMsg", reader),
          result,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Resp<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resCode")
    this.stringAdapter.toJson(writer, value.resCode)
    writer.name("resMsg")
    this.stringAdapter.toJson(writer, value.resMsg)
    writer.name("result")
    this.resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
