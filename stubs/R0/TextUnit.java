// Stand-in: Compose's TextUnit value.
package R0;

public final class TextUnit {
    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
