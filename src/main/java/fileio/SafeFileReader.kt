/*
 * Reads from path by passing what fileSystem.f and z9.b.b open to e_2.a.b inside use, so the
 * source is closed afterward. After a FileNotFoundException it repeats that read once when
 * fileSystem.a(path) is true, and otherwise returns b(true).
 */
package fileio

import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import l0.a_2
import app.billing.m_2
import p0.b
import p0.e_2
import q9.q
import q9.u_2

open class SafeFileReader(
    val fileSystem: q,
    val path: u_2
) : a_2 {
    val scope = m_2(1)

    // Önce okumayı dener; dosya bulunamazsa varlığını kontrol eder, yoksa varsayılan değeri döner.
    suspend fun readFile(): Any? {
        // After close sets the shared flag, every later readFile call fails here with
        // IllegalStateException.
        check(!(scope.B as AtomicBoolean).get()) { "This scope has already been closed." }
        return try {
            z9.b.b(fileSystem.f(path)).use {
                e_2.a.b(it)
            }
        } catch (exception: FileNotFoundException) {
            if (fileSystem.a(path)) {
                z9.b.b(fileSystem.f(path)).use {
                    e_2.a.b(it)
                }
            } else {
                b(true)
            }
        }
    }

    final override fun close() {
        (scope.B as AtomicBoolean).set(true)
    }
}
