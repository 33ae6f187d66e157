package unnamed;

final class EncodedBlockTwo extends ByteSource {
    EncodedBlockTwo(final byte[] encodedBytes) {
        super(encodedBytes);
    }

    @Override
    protected byte[] getData() {
        return ByteCodec.decode("");
    }
}
