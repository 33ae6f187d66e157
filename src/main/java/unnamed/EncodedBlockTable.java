package unnamed;

/**
 * Holds two encoded entries.
 */
final class EncodedBlockTable {
    static final ByteCodec[] primaryEntries = new ByteCodec[] {
            new EncodedBlockTwo(ByteCodec.decode("")),
            new EncodedBlockThree(ByteCodec.decode(""))
    };
}
