/*
 * A ByteSource whose getBytes override returns ByteCodec.toBytes of a literal; constructor bytes
 * go to ByteSource.
 */
package unnamed;

final class SecondVariant extends ByteSource {

    SecondVariant(byte[] aBytes) {
        super(aBytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteCodec.toBytes("");
    }
}
