package V8;

import java.util.Arrays;

/** Stands in for kotlinx.serialization's descriptor helpers under a shrunk name: d is hashCodeImpl. */
public final class Q_2 {
    private Q_2() {}

    public static int d(T8.h_2 descriptor, T8.g_2[] typeParameters) {
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        return 31 * result + Arrays.hashCode(descriptor.names);
    }
}
