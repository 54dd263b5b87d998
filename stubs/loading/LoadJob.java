package loading;

/** Stands in for Glide's EngineJob: the job a load status belongs to. */
public class LoadJob {
}
