// Stand-in: Compose's vector converters (Offset.VectorConverter).
package m;

public final class VectorConvertersKt {
    public static final VectorConvertersKt f = new VectorConvertersKt();
}
