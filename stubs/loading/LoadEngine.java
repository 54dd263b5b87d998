package loading;

/** Stands in for Glide's Engine: the engine a load status belongs to. */
public class LoadEngine {
}
