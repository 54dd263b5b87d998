package q9

import java.io.File

/** okio's FileSystem (q: f opens a path's source, a whether it exists) and Path (u_2) under shrunk names. */
class u_2(@JvmField val file: File)

open class q {
    open fun f(path: u_2): okio.Source = okio.Okio.source(path.file)

    open fun a(path: u_2): Boolean = path.file.exists()
}
