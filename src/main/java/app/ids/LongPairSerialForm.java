/*
 * Carries the two halves of a LongPairId through Java serialization as two raw longs.
 * LongPairId.writeReplace fills it before writing, and writeExternal emits the high half then the
 * low half. readExternal reads them back in that same order, and readResolve then replaces this
 * holder with a LongPairId in the deserialized graph.
 */
package app.ids;

import app.util2.Intrinsics;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class LongPairSerialForm implements Externalizable {


    public long leastSigBits;
    public long mostSigBits;

    /**
     * Externalizable needs a public no-argument constructor; deserialization creates the object
     * with it before calling readExternal.
     */
    public LongPairSerialForm() {

    }

    private final Object readResolve() {
        long most = this.mostSigBits;
        long least = this.leastSigBits;
        // A pair with both halves zero resolves to the shared LongPairId.ZERO instance; any other
        // pair builds a new LongPairId.
        return (LongPairId)(LongPairId)(most == 0L && least == 0L ? LongPairId.ZERO : (LongPairId)(LongPairId)(new LongPairId(most, least)));
    }

    public final void readExternal(ObjectInput input) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        // Must match writeExternal's order: high half first, then low half.
        this.mostSigBits = input.readLong();
        this.leastSigBits = input.readLong();
    }

    public final void writeExternal(ObjectOutput output) throws IOException {
        Intrinsics.checkNotNullParameter(output, "output");
        output.writeLong(this.mostSigBits);
        output.writeLong(this.leastSigBits);
    }


    private  static final long serialVersionUID  = 0L;

}
