package holders

/** Holds the context that a posted task (WorkerTask kind 28) shows its toast in. */
class ContextHolder(@JvmField val context: Any?)
