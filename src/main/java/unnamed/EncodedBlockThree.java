package unnamed;

final class EncodedBlockThree extends ByteSource {
    EncodedBlockThree(final byte[] encodedBytes) {
        super(encodedBytes);
    }

    @Override
    protected byte[] getData() {
        return ByteCodec.decode("");
    }
}
