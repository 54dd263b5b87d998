package y1

import androidx.work.ListenableWorker

/** Stands in for WorkManager's WorkForegroundRunnable under a shrunk name: A its future, D its worker. */
class m_2(@JvmField val D: ListenableWorker) {
    @JvmField val A = z1.c_2()
}
