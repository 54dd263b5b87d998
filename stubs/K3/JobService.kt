package K3

/** Stands in for the job library's service callback under shrunk names: j runs the job tagged tag. */
interface d_2 {
    fun j(tag: String?): l_2
}

/** The result of a job run. */
enum class l_2 { SUCCESS, FAILURE, RESCHEDULE }
