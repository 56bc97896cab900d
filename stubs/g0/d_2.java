// Stand-in: Compose's DrawScope (nothing is drawn).
package g0;

public final class d_2 {
    public long b() {
        return 0L;
    }

    public void f0(long color, long topLeft, long size, long cornerRadius, g_2 style, float alpha, Object colorFilter, int blendMode) {
    }
}
