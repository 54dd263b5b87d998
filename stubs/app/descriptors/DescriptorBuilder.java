package app.descriptors;

import java.util.ArrayList;
import java.util.List;

/** Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder: element adds a named element descriptor. */
public final class DescriptorBuilder {
    public final List<String> names = new ArrayList<>();
    public final List<Object> descriptors = new ArrayList<>();

    public static void element(DescriptorBuilder builder, String name, Object descriptor) {
        builder.names.add(name);
        builder.descriptors.add(descriptor);
    }
}
