package q9

/*
 * okio's ByteString (h_2), Buffer (e_2) and Options (t_2) under shrunk names, handing on to okio.
 * e_2's members: v0 writeByte, y0 writeUtf8(begin, string, end), z0 writeUtf8, I readByte,
 * N readByteString(count), B size.
 */
typealias h_2 = okio.ByteString

class e_2 {
    private val buffer = okio.Buffer()

    val B: Long get() = buffer.size()

    fun v0(b: Int) { buffer.writeByte(b) }

    fun y0(begin: Int, string: String, end: Int) { buffer.writeUtf8(string, begin, end) }

    fun z0(string: String) { buffer.writeUtf8(string) }

    fun I(): Byte = buffer.readByte()

    fun N(count: Long): h_2 = buffer.readByteString(count)
}

object t_2 {
    @JvmStatic
    fun d(vararg strings: h_2?): okio.Options = okio.Options.of(*strings)
}
