/*
 * An immutable identifier made of two 64-bit halves, with value equality, a hash folded from both
 * halves and a 36-character dashed text form. Java serialization never writes this class directly:
 * writeReplace swaps in a LongPairSerialForm, whose readResolve turns the read halves back into a
 * LongPairId, so the wire format lives entirely in that class.
 */
package app.ids;

import app.text.TextCharsets;

import com.google.android.gms.internal.measurement.t1_2;

import java.io.Serializable;

public final class LongPairId  implements Serializable {


    public final long leastSigBits;
    public final long mostSigBits;

    public static final LongPairId ZERO = new LongPairId(0L, 0L);



    /**
     * Serialization finds this private method by reflection; it copies both halves into the serial
     * form, which is what actually gets written.
     */
    private final Object writeReplace() {
        LongPairSerialForm form = new LongPairSerialForm();
        form.mostSigBits = this.mostSigBits;
        form.leastSigBits = this.leastSigBits;
        return form;
    }



    public LongPairId(long mostSigBits2,long leastSigBits2) {
        mostSigBits = mostSigBits2;
        leastSigBits = leastSigBits2;
    }


    @Override
    public final boolean equals(Object other) {
        if(this==other){
            return true;
        }
        // Only another LongPairId can be equal, and only when both halves match.
        if(other instanceof LongPairId){
            if(mostSigBits==((LongPairId)other).mostSigBits
                    &&
                    leastSigBits==((LongPairId)other).leastSigBits  ){
                return true;
            }
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // XORs the halves, then folds the 64-bit result into 32 bits; e.g. most=1, least=3 gives
        // hilo=2 and hash 2, and equal ids always get equal hashes.
        long hilo = mostSigBits ^ leastSigBits;
        return ((int) (hilo >> 32)) ^ (int) hilo;
    }


    @Override
    public final String toString() {
        // canonical 8-4-4-4-12 hex layout, dashes at 8, 13, 18 and 23
        byte[] bytes = new byte[36];
        // The buffer is filled from right to left: low-half groups first, then high-half groups,
        // with byte 45 ('-') written at each dash slot between calls.
        long leastBits = leastSigBits;

        t1_2.e(leastBits, bytes, 24, 6);

        bytes[23]=45;
        // The unsigned 48-bit shift leaves only the top 16 bits of the low half, zero-filled, as
        // the value for the slot starting at 19.
        t1_2.e(leastBits>>>48, bytes, 19, 2);

        bytes[18]=45;
        t1_2.e(mostSigBits, bytes, 14, 2);

        bytes[13]=45;
        t1_2.e(mostSigBits>>>16, bytes, 9, 2); // unsigned shift for long

        bytes[8]=45;
        t1_2.e(mostSigBits>>>32, bytes, 0, 4);
        return new String(bytes, TextCharsets.UTF_8);
    }

}
