package app.ui.text;

import A.z_2;

import K1.l_2;

import L.F;
import L.d_2;

import app.transcript.ui.ColorAlpha;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import e0.J_2;
import e0.M_2;
import e0.P_2;
import e0.o_2;
import e0.p_2;

import d0.c_2;
import d0.f_2;

import g0.e_2;
import g0.g_2;
import g0.h_2;

import Q0.j_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Caches the last color, shader, draw style, shadow and decoration it applied, so a repeat call
 * with an equal value skips the platform setters.
 */
public final class StyledTextPaint extends TextPaint {
    public int colorValue;
    public o_2 shader;
    public F shaderValue;
    public f_2 shaderSize;
    public e_2 drawStyle;
    public M_2 shadow;
    public j_2 decoration;
    public l_2 helper;

    public StyledTextPaint(int flags) {
        super(flags);
    }

    /**
     * Created on first use and reused by every later call.
     */
    public final l_2 getHelper() {
        l_2 paintHelper = this.helper;
        if (paintHelper != null) {
            return paintHelper;
        }
        l_2 asFrameworkPaint = new l_2(this);
        this.helper = asFrameworkPaint;
        return asFrameworkPaint;
    }

    public final void applyColor(int color) {
        if (J_2.p(color, this.colorValue)) {
            return;
        }
        getHelper().e(color);
        this.colorValue = color;
    }

    /**
     * A null brush clears the cached shader state and the paint's shader. A brush that is neither
     * P_2 nor p_2 leaves the paint untouched.
     */
    public final void applyShader(o_2 brush, long size, float alpha) {
        if (brush == null) {
            this.shaderValue = null;
            this.shader = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof P_2) {
            applySolidColor(ColorAlpha.modulate(((P_2) brush).a, alpha));
            return;
        }
        if (!(brush instanceof p_2)) {
            return;
        }
        f_2 sizeValue = this.shaderSize;
        boolean specified = false;
        // The shader is rebuilt only when the brush or the size differs from the cached pair.
        if (!(Intrinsics.areEqual(this.shader, brush) && sizeValue != null && f_2.a(sizeValue.a, size))) {
            // an unspecified size creates no new shader
            if (size != 9205357640488583168L) {
                specified = true;
            }
            if (specified) {
                this.shader = brush;
                this.shaderSize = new f_2(size);
                this.shaderValue = d_2.D(new z_2(brush, size));
            }
        }
        // The cached shader is set again even when nothing changed, and alpha is applied after it.
        l_2 helper = getHelper();
        F shaderState = this.shaderValue;
        Shader newShader = shaderState != null ? (Shader) shaderState.getValue() : null;
        helper.c = newShader;
        ((Paint) helper.b).setShader(newShader);
        TextPaintUtils.applyAlpha(this, alpha);
    }

    /**
     * Clearing the cached brush and size means a later applyShader with the same brush and size
     * finds no match and builds a new shader. A value of 16 changes nothing.
     */
    public final void applySolidColor(long color) {
        if (color != 16) {
            setColor(J_2.E(color));
            this.shaderValue = null;
            this.shader = null;
            this.shaderSize = null;
            setShader(null);
        }
    }

    /**
     * Only g_2.a and h_2 change the paint. Any other style is cached and otherwise ignored.
     */
    public final void applyDrawStyle(e_2 drawStyle) {
        if (drawStyle == null || Intrinsics.areEqual(this.drawStyle, drawStyle)) {
            return;
        }
        this.drawStyle = drawStyle;
        if (drawStyle.equals(g_2.a)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (drawStyle instanceof h_2) {
            getHelper().j(1);
            ((Paint) getHelper().b).setStrokeWidth(((h_2) drawStyle).a);
            ((Paint) getHelper().b).setStrokeMiter(((h_2) drawStyle).b);
            getHelper().i(((h_2) drawStyle).d);
            getHelper().h(((h_2) drawStyle).c);
            ((Paint) getHelper().b).setPathEffect(null);
        }
    }

    public final void applyShadow(M_2 shadow) {
        if (shadow == null || Intrinsics.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (shadow.equals(M_2.d)) {
            clearShadowLayer();
            return;
        }
        M_2 shadow2 = this.shadow;
        float blurRadius = shadow2.c;
        // On the platform, a blur radius of 0 removes the shadow layer, so zero is raised to the
        // smallest positive float to keep the shadow drawn.
        if (blurRadius == 0.0f) {
            blurRadius = Float.MIN_VALUE;
        }
        setShadowLayer(blurRadius, c_2.e(shadow2.b), c_2.f(this.shadow.b), J_2.E(this.shadow.a));
    }

    public final void applyDecoration(j_2 decoration) {
        if (decoration == null || Intrinsics.areEqual(this.decoration, decoration)) {
            return;
        }
        this.decoration = decoration;
        // bit 1 marks underline, bit 2 marks line-through
        int i = decoration.a;
        // For example, a = 3 sets both underline and strike-through, while a = 2 sets only
        // strike-through.
        setUnderlineText((i | 1) == i);
        j_2 textDecoration = this.decoration;
        int i2 = textDecoration.a;
        setStrikeThruText((i2 | 2) == i2);
    }
}
