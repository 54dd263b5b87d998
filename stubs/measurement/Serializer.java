package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.zzmm;

import java.nio.charset.StandardCharsets;

/** Stand-in for Google Analytics' proto helper (plain bytes here). */
public class Serializer {
    public static Object mergeFrom(Object builder, byte[] payload) throws zzmm {
        if (payload == null) throw new zzmm("Empty payload");
        ((b1_2) builder).merge(payload);
        return builder;
    }

    public String describe(b1_2 batch) {
        return new String(batch.c(), StandardCharsets.UTF_8);
    }

    public b1_2 toProto(EventRecord record) {
        Bundle params = record.params;
        // Encodes only the record's params, as their Bundle text in UTF-8, not a real event
        // message.
        return b1_2.of(String.valueOf(params).getBytes(StandardCharsets.UTF_8));
    }
}
