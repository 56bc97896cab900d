// Stand-in: Compose's ShaderBrush: a brush that makes an Android Shader for a size.
package e0;

import android.graphics.Shader;

public abstract class ShaderBrush extends Brush {
    public abstract Shader createShader(long size);
}
