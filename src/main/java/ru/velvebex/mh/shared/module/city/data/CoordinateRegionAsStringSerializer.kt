/*
 * Encodes a CoordinateRegion as one comma-joined string in left, top, right, bottom order and
 * parses that string back into the same order.
 */
package ru.velvebex.mh.shared.module.city.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class CoordinateRegionAsStringSerializer: KSerializer<CoordinateRegion> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CoordinateRegion",
    PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): CoordinateRegion {
    // Tokens that are not numbers are dropped, so "1,x,2,3,4" still yields the four values 1, 2,
    // 3, 4.
    val doubleList = decoder.decodeString().split(',').mapNotNull { it.toDoubleOrNull() }
    // Edges at the extreme doubles make isPointInside accept any point strictly between them.
    if (doubleList.isEmpty()) {
      // Default region when no coordinates are given
      return CoordinateRegion(-Double.MAX_VALUE, Double.MAX_VALUE,
        Double.MAX_VALUE,  -Double.MAX_VALUE)
    }
    // Any count other than zero or four throws IllegalStateException.
    check(doubleList.size == 4)
    return CoordinateRegion(doubleList[0], doubleList[1],
      doubleList[2], doubleList[3])
  }

  override fun serialize(encoder: Encoder, value: CoordinateRegion) {
    // The order must match the indices that deserialize reads.
    val coordinateRegionString = listOf(value.left, value.top, value.right,
      value.bottom).joinToString(",")
    encoder.encodeString(coordinateRegionString)
  }
}
