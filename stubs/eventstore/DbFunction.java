package eventstore;

/** Stand-in for Firebase transport's database function. */
public interface DbFunction {
    Object apply(Object database);
}
