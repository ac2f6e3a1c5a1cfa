/*
 * Writes an sint64 field and an int64 field through ObjectWrapper into a byte stream, then reads
 * them back with the library's CodedInputStream.
 */
package app.wrapper

import androidx.datastore.preferences.protobuf.CodedInputStream
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.datastore.preferences.protobuf.q_2
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The protobuf field writer: what it writes, a protobuf reader reads back as the same numbers.
 */
class ObjectWrapperTest {
    @Test
    fun signedAndPlainInt64FieldsReadBackAsWritten() {
        val bytes = ByteArrayOutputStream()
        val output = CodedOutputStream.newInstance(bytes)
        ObjectWrapper(q_2(output)).apply {
            writeSInt64Field(1, -3L)
            writeInt64Field(2, 300L)
        }
        // Without flush, the buffered bytes may not reach the array that is read below.
        output.flush()
        val input = CodedInputStream.newInstance(bytes.toByteArray())
        assertEquals((1 shl 3) or 0, input.readTag())
        // readSInt64 undoes zigzag encoding: -3 is sent as 5, and a plain int64 read would return
        // 5.
        assertEquals(-3L, input.readSInt64())
        assertEquals((2 shl 3) or 0, input.readTag())
        assertEquals(300L, input.readInt64())
    }
}
