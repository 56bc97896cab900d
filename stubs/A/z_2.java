// Stand-in: the minifier's lambda of the text paint's shader state: { brush.createShader(size) }.
package A;

import kotlin.jvm.functions.Function0;

public final class z_2 implements Function0 {
    public final e0.Brush brush;
    public final long size;

    public z_2(e0.Brush brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public Object invoke() {
        return ((e0.ShaderBrush) brush).createShader(size);
    }
}
