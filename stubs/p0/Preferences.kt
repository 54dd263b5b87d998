package p0

import java.util.Properties

/*
 * DataStore preferences under shrunk names: b MutablePreferences (frozen once built; map its
 * entries), e_2 the PreferencesSerializer (a its instance; b reads stored preferences, here kept as
 * a properties file).
 */
class b(@JvmField val frozen: Boolean) {
    @JvmField val map = LinkedHashMap<String, Any?>()
}

class e_2 {
    fun b(source: okio.BufferedSource): b {
        val properties = Properties().apply { load(source.inputStream()) }
        return p0.b(true).apply { properties.forEach { (k, v) -> map[k.toString()] = v } }
    }

    companion object {
        @JvmField val a = e_2()
    }
}
