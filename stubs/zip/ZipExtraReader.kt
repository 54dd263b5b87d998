package zip

/** Stands in for okio's BufferedSource under the name the zip-extra parser uses: the two reads it calls. */
interface ZipExtraReader {
    fun readByte(): Byte

    fun readIntLe(): Int
}
