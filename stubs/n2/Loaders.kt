package n2

import android.content.Context
import android.content.res.Resources

/*
 * Glide's resource model loading under shrunk names: t_2 a ModelLoaderFactory (j builds the loader
 * from the y_2 MultiModelLoaderFactory), s_2 a ModelLoader, g_2 DirectResourceLoader's
 * ResourceOpener (a the data class, d opens resource id, f closes), b the DirectResourceLoader over
 * an opener, o_2 the loader of kind 1 (resource URIs).
 */
interface s_2

class y_2

interface t_2 {
    fun j(factory: y_2?): s_2
}

interface g_2 {
    fun a(): Class<*>

    fun d(id: Int, theme: Resources.Theme?, resources: Resources?): Any?

    fun f(data: Any?)
}

class b(@JvmField val context: Context, @JvmField val opener: g_2) : s_2

class o_2(@JvmField val context: Context, @JvmField val kind: Int) : s_2
