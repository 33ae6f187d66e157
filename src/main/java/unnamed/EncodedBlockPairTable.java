package unnamed;

/**
 * Holds two encoded entries.
 */
final class EncodedBlockPairTable {
    static final ByteCodec[] pairedEntries = new ByteCodec[] {
            new EncodedBlockFive(ByteCodec.decode("")),
            new EncodedBlockSix(ByteCodec.decode(""))
    };
}
