/*
 * Holds a fixed two-entry ByteCodec array, created once when the class initializes.
 */
package unnamed;

final class AltVariantTable {

    static final ByteCodec[] variants = {
            new AltVariantOne(ByteCodec.toBytes("")),
            new AltVariantTwo(ByteCodec.toBytes("")),
    };
}
