/*
 * Hands constructor data to ByteSource and overrides defaultBytes with a ByteCodec-built array.
 */
package unnamed;

final class FirstByteSource extends ByteSource {
    FirstByteSource(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] defaultBytes() {
        return ByteCodec.fromString("");
    }
}
