package app.apikeys;

public final class ZoomGestureState {
    public final m.c_2 offsetState;
    public final m.c_2 scaleAnimatable;

    public ZoomGestureState() {
        this.offsetState = new m.c_2(new d0.c_2(0L), m.p0_2.f, null, 12);
        this.scaleAnimatable = m.d_2.a(1.0F);
    }

    // Keeps the pan offset within the area the scaled content can move
    public static long clampOffset(float scale, long offset, long size) {
        // The allowed travel per axis is half the extra size. For example, width 1000 at scale 2
        // gives 1000 × 1 / 2 = 500.
        float maxX = m2.e_2.e(d0.f_2.d(size) * (scale - 1.0F) / 2.0F, 0.0F);
        float maxY = m2.e_2.e(d0.f_2.b(size) * (scale - 1.0F) / 2.0F, 0.0F);
        return o0.c_2.c(m2.e_2.h(d0.c_2.e(offset), -maxX, maxX), m2.e_2.h(d0.c_2.f(offset), -maxY, maxY));
    }

    public final boolean isZoomed() {
        // The 1.01 margin keeps a scale resting just above 1 from counting as zoomed.
        return ((Number) this.scaleAnimatable.d()).floatValue() > 1.01F;
    }
}
