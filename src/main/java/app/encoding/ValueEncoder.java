package app.encoding;

import java.io.IOException;

/**
 * Writes single values of well known types.
 */
public interface ValueEncoder {
  /**
   * Both methods return an encoder, so calls can be chained.
   */
  ValueEncoder addString(String value) throws IOException;

  ValueEncoder addBoolean(boolean value) throws IOException;
}
