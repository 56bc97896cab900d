// Stand-in: Compose's TextUnit value.
package R0;

public final class TextUnit {
    public static float getValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
