/*
 * Builds a log message from a list captured at creation, with a label chosen by the local code.
 * Code 0 labels a response, code 1 fetched product details, and any other code purchase history
 * records.
 */
package app.stats;

import java.util.ArrayList;

import app.util2.BaseLambda;
import kotlin.jvm.functions.Function0;

public final class ListLogMessageLambda extends BaseLambda implements Function0 {
    public final int local;
    /**
     * The list is appended through its toString when invoke runs. The text therefore shows its
     * contents at logging time, not at creation, and a null list prints as null.
     */
    public final ArrayList $purchases;

    public ListLogMessageLambda(int local, ArrayList list) {
        super(0);
        this.local = local;
        this.$purchases = list;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.local) {
            case 0:
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("onResponse: ");
                stringBuilder.append(this.$purchases);
                return stringBuilder.toString();
            case 1:
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("fetchProductsItems: listOfProductDetails ");
                stringBuilder2.append(this.$purchases);
                obj = stringBuilder2.toString();
                break;
            default:
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append("queryPurchaseHistoryAsync, purchaseHistoryRecord list = ");
                stringBuilder3.append(this.$purchases);
                obj = stringBuilder3.toString();
                break;
        }
        return obj;
    }
}
