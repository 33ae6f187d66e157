package unnamed;

/**
 * Holds a single encoded entry.
 */
final class EncodedBlockSingleTable {
    static final ByteCodec[] singleEntry = new ByteCodec[] {
            new EncodedBlockFour(ByteCodec.decode(""))
    };
}
