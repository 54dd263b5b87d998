package billing;

import java.util.function.Consumer;

/** Stand-in for Play Billing's check run over each product of a flow: every entry must be set. */
public class ProductDetailsConsumer implements Consumer {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
