package collectors

import app.ads2.AdQuery
import app.sync.ResultSink
import kotlinx.coroutines.flow.FlowCollector

/** Flow collectors merged by kind; kind 3 hands each combined constraint state of a work to the sink. */
class FetchCollector(private val kind: Int, private val sink: ResultSink, private val query: AdQuery) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        sink.onStates(query, value)
    }
}
