/*
 * Fluent writer contract: each add method records one value under a field and returns a writer so
 * calls can chain, and any of them may throw IOException. The deprecated keyed variants take a
 * plain string name instead of a FieldDescriptor.
 */
package app.encoding;

import java.io.IOException;

public interface ValueWriter {

  ValueWriter addBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

  ValueWriter addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

  ValueWriter addInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

  @Deprecated
  ValueWriter addKeyedInt(String name, int value) throws IOException;

  ValueWriter addObject(FieldDescriptor fieldDescriptor, Object value) throws IOException;

  @Deprecated
  ValueWriter addKeyedObject(String name, Object value) throws IOException;
}
