/*
 * Holds a two-entry ByteCodec array of VariantOne and VariantTwo, created once when the class
 * initializes.
 */
package unnamed;

final class VariantTable {

    static final ByteCodec[] variants = {
            new VariantOne(ByteCodec.toBytes("")),
            new VariantTwo(ByteCodec.toBytes("")),
    };
}
