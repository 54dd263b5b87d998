package O1

/** Stands in for Moshi's JsonUtf8Writer under a shrunk name: E the JSON escapes of ASCII characters. */
object c_2 {
    @JvmField
    val E: Array<String?> = arrayOfNulls<String>(128).also {
        for (c in 0..0x1f) it[c] = String.format("\\u%04x", c)
        it['"'.code] = "\\\""
        it['\\'.code] = "\\\\"
        it['\t'.code] = "\\t"
        it['\b'.code] = "\\b"
        it['\n'.code] = "\\n"
        it['\r'.code] = "\\r"
        it[0x0c] = "\\f"
    }
}
