/*
 * Keeps one shared static array of two codecs, created when the class initializes.
 */
package unnamed;

final class ByteSourceRegistry {
    static final ByteCodec[] sources = {
            new ThirdByteSource(ByteCodec.fromString("")),
            new PlainBytes(ByteCodec.fromString(""))
    };
}
