/*
 * Forwards its data to ByteSource and overrides defaultBytes with bytes from ByteCodec.fromString.
 */
package unnamed;

final class SecondByteSource extends ByteSource {
    SecondByteSource(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] defaultBytes() {
        return ByteCodec.fromString("");
    }
}
