// Stand-in: Compose's vector converters (Offset.VectorConverter).
package m;

public final class p0_2 {
    public static final p0_2 f = new p0_2();
}
