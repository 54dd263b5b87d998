package T8;

/** Stands in for kotlinx.serialization's SerialDescriptor under a shrunk name. */
public interface g_2 {
    String getSerialName();
}
