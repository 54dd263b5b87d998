package k3;

/** Stands in for a datatransport interface of which SwitchedCallback uses no member. */
public interface f {
}
