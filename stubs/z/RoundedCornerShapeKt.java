// Stand-in: Compose's RoundedCornerShapeKt: CircleShape and RoundedCornerShape(dp).
package z;

public final class RoundedCornerShapeKt {
    public static final RoundedCornerShape CircleShape = new RoundedCornerShape();

    /**
     * The corner size is ignored here.
     */
    public static RoundedCornerShape RoundedCornerShape(float corner) {
        return new RoundedCornerShape();
    }
}
