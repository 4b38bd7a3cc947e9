/*
 * Serializes a List<String> as a 4-byte Int count followed by each string, with FfiConverterString
 * handling every element, so read undoes the layout write produces.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGuid: FfiConverterRustBuffer<List<String>> {
    public override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        // Each read moves buf past one string, so the elements come back in the order write put
        // them.
        return List<String>(len) {
            FfiConverterString.read(buf)
        }
    }

    public override fun allocationSize(value: List<String>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    public override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterString.write(it, buf)
        }
    }
}
