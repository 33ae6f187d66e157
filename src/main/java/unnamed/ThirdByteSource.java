/*
 * Forwards data to ByteSource, overrides defaultBytes, and supplies ByteSourceRegistry's first
 * source.
 */
package unnamed;

final class ThirdByteSource extends ByteSource {
    ThirdByteSource(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] defaultBytes() {
        return ByteCodec.fromString("");
    }
}
