// Stand-in: Compose's RoundedCornerShapeKt: CircleShape and RoundedCornerShape(dp).
package z;

public final class e_2 {
    public static final d_2 a = new d_2();

    public static d_2 a(float corner) {
        return new d_2();
    }
}
