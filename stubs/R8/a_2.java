package R8;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for small library lambdas merged by kind under a shrunk name: 1 builds the
 * PolymorphicSerializer descriptor (elements "type" and "value"), 3 the ObjectSerializer one (no
 * elements).
 */
public final class a_2 implements Function1 {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 1:
                ((List) argument).add("type");
                ((List) argument).add("value");
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
