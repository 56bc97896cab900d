// Stand-in: Compose's ContentScale (Fit).
package u0;

public final class j_2 {
    public static final j_2 b = new j_2();
}
