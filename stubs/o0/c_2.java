// Stand-in: statics that the minifier merged into one class (list index checks, the typeface style, the packing of an Offset or a Size, an icon).
package o0;

public final class c_2 {
    /** AbstractList.checkRangeIndexes */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** AbstractList.checkElementIndex */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    // Compose's getAndroidTypefaceStyle: bold from weight 600, italic for style 1.
    public static int getAndroidTypefaceStyle(K0.FontWeight fontWeight, int fontStyle) {
        boolean bold = fontWeight.d >= 600;
        boolean italic = fontStyle == 1;
        return bold && italic ? 3 : bold ? 1 : italic ? 2 : 0;
    }

    /** An Offset(x, y) or a Size(width, height): two floats packed in a long. */
    public static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Icons.Filled.Mic */
    public static k0.ImageVector getMic() {
        return new k0.ImageVector("Mic");
    }
}
