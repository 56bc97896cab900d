/*
 * Holds the animated pan offset and zoom scale of a zoomable view, starting at zero offset and
 * scale 1. It also has helpers that keep panning inside the scaled bounds and tell whether the
 * view is zoomed.
 */
package app.apikeys;

import kotlin.ranges.RangesKt;

public final class ZoomGestureState {
    public final m.Animatable offsetState;
    public final m.Animatable scaleAnimatable;

    public ZoomGestureState() {
        this.offsetState = new m.Animatable(new d0.Offset(0L), m.VectorConvertersKt.f, null, 12);
        this.scaleAnimatable = m.AnimatableKt.Animatable(1.0F);
    }

    // Keeps the pan offset within the area the scaled content can move
    public static long clampOffset(float scale, long offset, long size) {
        // Example: a width of 1000 at scale 2 allows x from -500 to 500, so 700 becomes 500. At
        // scale 1 or below, both limits are 0 and the offset is pinned to zero.
        float maxX = RangesKt.coerceAtLeast(d0.Size.getWidth(size) * (scale - 1.0F) / 2.0F, 0.0F);
        float maxY = RangesKt.coerceAtLeast(d0.Size.getHeight(size) * (scale - 1.0F) / 2.0F, 0.0F);
        return o0.c_2.packFloats(RangesKt.coerceIn(d0.Offset.getX(offset), -maxX, maxX), RangesKt.coerceIn(d0.Offset.getY(offset), -maxY, maxY));
    }

    public final boolean isZoomed() {
        // Scales up to and including 1.01 count as not zoomed.
        return ((Number) this.scaleAnimatable.getValue()).floatValue() > 1.01F;
    }
}
