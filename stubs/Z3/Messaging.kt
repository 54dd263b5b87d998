package Z3

import android.os.Bundle
import java.io.IOException
import java.util.concurrent.Executor

/*
 * Firebase Messaging's internals under shrunk names: a_2 the RPC to Play services (a sends a request;
 * there is no Play services here, so it fails), m_2.A the direct executor, l_2.B the continuation
 * that passes a task on.
 */
class a_2 {
    fun a(request: Bundle): D4.n_2 = D4.n_2(null, IOException("SERVICE_NOT_AVAILABLE"))
}

object m_2 {
    @JvmField val A = Executor { it.run() }
}

object l_2 {
    @JvmField val B = object : D4.b {
        override fun d(task: D4.n_2): Any? = task
    }
}
