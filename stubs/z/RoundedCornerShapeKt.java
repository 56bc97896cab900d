// Stand-in: Compose's RoundedCornerShapeKt: CircleShape and RoundedCornerShape(dp).
package z;

public final class RoundedCornerShapeKt {
    public static final RoundedCornerShape a = new RoundedCornerShape();

    public static RoundedCornerShape a(float corner) {
        return new RoundedCornerShape();
    }
}
