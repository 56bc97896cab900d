// Stand-in: Compose's ShaderBrush under its minified name: a brush that makes an Android Shader for a size.
package e0;

import android.graphics.Shader;

public abstract class p_2 extends o_2 {
    public abstract Shader createShader(long size);
}
