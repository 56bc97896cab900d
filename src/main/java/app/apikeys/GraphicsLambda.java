/*
 * Works as a one-argument callback whose behaviour depends on kind, with target holding the object
 * that case needs; target is cast on each invoke. Kind 0 draws a 24-bar waveform into a canvas
 * draw scope, scaling bar heights by the level in the captured L.State. Kind 1 copies scale and
 * offset from a ZoomGestureState onto a graphics layer receiver. Every other kind ignores the
 * receiver and runs target as a Function0.
 */
package app.apikeys;

import app.theme.AppColors;
import app.transcript.ui.TranscriptSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class GraphicsLambda implements Function1 {
    public final int kind;
    public final Object target;

    public GraphicsLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                // Draws 24 rounded bars whose heights follow a sine shape scaled by the current level.
                g0.DrawScope drawScope = (g0.DrawScope) receiver;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float canvasWidth = d0.Size.getWidth(drawScope.b());
                float barCount = 24;
                // Each bar plus its gap takes 1.6 bar widths, so the 24 bars fit the width. With
                // width 384, barWidth is 384 / 38.4 = 10 and gap is 6, so bar 23 starts at 16 × 23
                // = 368 and ends at 378.
                float barWidth = canvasWidth / (1.6f * barCount);
                float gap = barWidth * 0.6f;
                for (int index = 0; index < 24; index++) {
                    float position = index;
                    // wave stays between 0.4 and 1.0, with |sin| running three half-periods across
                    // the bars. Bar 0 gets 0.4, and bar 4 gets sin(π/2) × 0.6 + 0.4 = 1.0.
                    float wave = (Math.abs((float) Math.sin((position / barCount) * 3.141592653589793d * 3)) * 0.6f) + 0.4f;
                    float canvasHeight = d0.Size.getHeight(drawScope.b());
                    // The height fraction is level × 0.75 × wave + 0.25, clamped between 4 and the
                    // full canvas height. Level 0 gives a quarter of the height, and level 1 with
                    // wave 1 gives exactly the full height. The level is read from the state once
                    // per bar.
                    float barHeight = RangesKt.coerceIn(((((Number) ((L.State) this.target).getValue()).floatValue() * 0.75f * wave) + 0.25f) * canvasHeight,
                            4.0f, d0.Size.getHeight(drawScope.b()));
                    long color = AppColors.waveformColor;
                    // Bars are centred vertically, with top = (height − barHeight) / 2, so they
                    // grow up and down from the middle.
                    long topLeft = o0.c_2.packFloats((barWidth + gap) * position, (d0.Size.getHeight(drawScope.b()) - barHeight) / 2);
                    long size = TranscriptSupport.packFloatPairBits(barWidth, barHeight);
                    // A radius of half the bar width fully rounds both ends of each bar.
                    float radius = barWidth / 2;
                    drawScope.f0(color, topLeft, size, TranscriptSupport.packFloatPair(radius, radius), g0.Fill.INSTANCE, 1.0f, null, 3);
                }
                return Unit.INSTANCE;
            case 1:
                e0.GraphicsLayerScope graphicsLayer = (e0.GraphicsLayerScope) receiver;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                ZoomGestureState zoomGestureState = (ZoomGestureState) this.target;
                m.Animatable scale = zoomGestureState.scaleAnimatable;
                // The current scale value goes to both f and h, and the offset's x and y go to q
                // and r. All of them are read again on every layer update.
                graphicsLayer.f(((Number) scale.getValue()).floatValue());
                graphicsLayer.h(((Number) scale.getValue()).floatValue());
                m.Animatable offset = zoomGestureState.offsetState;
                graphicsLayer.q(d0.Offset.getX(((d0.Offset) offset.getValue()).a));
                graphicsLayer.r(d0.Offset.getY(((d0.Offset) offset.getValue()).a));
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
