/*
 * Flag field whose bits at offset select one entry of a FlagEnum array. The width handed to the
 * base is the fewest bits that can hold the largest index, which is length minus one.
 */
package unnamed;

public final class EnumFlagField extends FlagFieldBase {
    public final FlagEnum[] enumEntries;

    public EnumFlagField(int i, FlagEnum[] flagEnumArr) {
        super(i, bitWidthOf(flagEnumArr), (byte) 0);
        this.enumEntries = flagEnumArr;
    }

    private static int bitWidthOf(FlagEnum[] flagEnumArr) {
        if (flagEnumArr == null) {
            Checks.failArgument("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
            throw null;
        }
        int length = flagEnumArr.length - 1;
        if (length == 0) {
            return 1;
        }
        // Example: 5 entries give 4 = 0b100, so the highest set bit is 2 and the width is 3.
        for (int i = 31; i >= 0; i--) {
            if (((1 << i) & length) != 0) {
                return i + 1;
            }
        }
        ThrowHelper.throwWithClass(flagEnumArr.getClass(), "Empty enum: ");
        throw null;
    }

    public final Object getEnumEntry(int i) {
        int i2 = this.offset;
        // Worked case: offset 4, width 3 and flags 0x50 mask to 0x50 and shift down to 5. The
        // entry whose getNumber equals that value is returned, otherwise null.
        int i3 = (i & (((1 << this.bitWidth) - 1) << i2)) >> i2;
        for (FlagEnum flagEnum : this.enumEntries) {
            if (flagEnum.getNumber() == i3) {
                return flagEnum;
            }
        }
        return null;
    }
}
