/*
 * Contract for writing typed values under FieldDescriptor keys; each method returns a FieldEncoder
 * so calls can be chained, and every method except encodeObject may throw IOException.
 */
package app.encoding;

import java.io.IOException;

/**
 * Writes the values of named fields.
 */
public interface FieldEncoder {
  FieldEncoder encodeInt(FieldDescriptor field, int value) throws IOException;

  FieldEncoder encodeLong(FieldDescriptor field, long value) throws IOException;

  FieldEncoder encodeDouble(FieldDescriptor field, double value) throws IOException;

  FieldEncoder encodeBoolean(FieldDescriptor field, boolean value) throws IOException;

  FieldEncoder encodeObject(FieldDescriptor field, Object value);
}
