// Stand-in: Compose's ContentScale (Fit).
package u0;

public final class ContentScale {
    public static final ContentScale b = new ContentScale();
}
