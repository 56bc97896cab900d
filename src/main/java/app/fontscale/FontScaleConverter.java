/*
 * Converts between sp and dp using two paired sample tables of equal, nonzero length, where entry
 * i of one table corresponds to entry i of the other. Both directions call
 * ChatResponseParser.interpolate with the same pair of arrays, swapping which one is the lookup
 * table and which supplies the result. Equality and hashing compare array contents rather than
 * array identity.
 */
package app.fontscale;

import app.chat.response.ChatResponseParser;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FontScaleConverter implements FontScale {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // The arrays are kept as given, not copied, so later writes to them by the caller change
        // every conversion this object performs.
        if (!(fromSpValues.length == toDpValues.length && fromSpValues.length != 0)) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero".toString());
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float toSp(float dpValue) {
        // dp is looked up in toDpValues and the matching position is read from fromSpValues, which
        // is the reverse of toDp.
        return ChatResponseParser.interpolate(dpValue, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float toDp(float spValue) {
        return ChatResponseParser.interpolate(spValue, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FontScaleConverter)) {
            return false;
        }
        // Arrays.equals compares element by element, so two converters built from separate arrays
        // with the same numbers are equal.
        return Arrays.equals(this.fromSpValues, ((FontScaleConverter) other).fromSpValues) && Arrays.equals(this.toDpValues, ((FontScaleConverter) other).toDpValues);
    }

    @Override
    public final int hashCode() {
        // Hashes the contents the same way equals compares them, keeping equal converters at equal
        // hashes.
        return (Arrays.hashCode(this.fromSpValues) * 31) + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public final String toString() {
        String strArrays = Arrays.toString(this.fromSpValues);
        Intrinsics.checkNotNullExpressionValue(strArrays, "toString(this)");
        String strArrays2 = Arrays.toString(this.toDpValues);
        Intrinsics.checkNotNullExpressionValue(strArrays2, "toString(this)");
        return "FontScaleConverter{fromSpValues=" + strArrays + ", toDpValues=" + strArrays2 + "}";
    }
}
