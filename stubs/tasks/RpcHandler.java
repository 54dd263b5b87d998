package tasks;

/** Stand-in for Play services' TaskCompletionSource, under the name the timeout code uses. */
public class RpcHandler extends taskapi.RpcHandler {
}
