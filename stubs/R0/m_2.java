// Stand-in: Compose's TextUnit value.
package R0;

public final class m_2 {
    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
