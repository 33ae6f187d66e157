/*
 * A ByteSource whose getBytes override returns ByteCodec.toBytes of a literal; constructor bytes
 * go to ByteSource.
 */
package unnamed;

final class VariantOne extends ByteSource {

    VariantOne(byte[] aBytes) {
        super(aBytes);
    }

    @Override
    protected byte[] getBytes() {
        return ByteCodec.toBytes("");
    }
}
