package unnamed;

final class EncodedBlockOne extends ByteSource {
    EncodedBlockOne(final byte[] encodedBytes) {
        super(encodedBytes);
    }

    @Override
    protected byte[] getData() {
        return ByteCodec.decode("");
    }
}
