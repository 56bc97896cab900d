// Stand-in: Compose's ContentScale (Fit).
package u0;

public final class ContentScale {
    public static final ContentScale Fit = new ContentScale();
}
