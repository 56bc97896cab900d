// Stand-in: Compose's Fill draw style.
package g0;

public final class Fill extends DrawStyle {
    public static final Fill INSTANCE = new Fill();
}
