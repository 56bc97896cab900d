/*
 * TextPaint that remembers the last color, brush, draw style, shadow and decoration it was given,
 * so repeated apply calls with unchanged values skip touching the paint. A lazily created
 * AndroidPaint helper wraps this same paint and handles color, shader and stroke updates. Shader
 * brushes are turned into a Shader through a derived state keyed on brush and size.
 */
package app.ui.text;

import A.z_2;

import K1.AndroidPaint;

import L.DerivedState;
import L.d_2;

import app.transcript.ui.ColorAlpha;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import e0.J_2;
import e0.Shadow;
import e0.SolidColor;
import e0.Brush;
import e0.ShaderBrush;

import d0.Offset;
import d0.Size;

import g0.DrawStyle;
import g0.Fill;
import g0.Stroke;

import Q0.TextDecoration;

import kotlin.jvm.internal.Intrinsics;

public final class StyledTextPaint extends TextPaint {
    public int colorValue;
    public Brush shader;
    public DerivedState shaderValue;
    public Size shaderSize;
    public DrawStyle drawStyle;
    public Shadow shadow;
    public TextDecoration decoration;
    public AndroidPaint helper;

    public StyledTextPaint(int flags) {
        super(flags);
    }

    /**
     * Created on first use with this paint and then reused by every later caller.
     */
    public final AndroidPaint getHelper() {
        AndroidPaint paintHelper = this.helper;
        if (paintHelper != null) {
            return paintHelper;
        }
        AndroidPaint asFrameworkPaint = new AndroidPaint(this);
        this.helper = asFrameworkPaint;
        return asFrameworkPaint;
    }

    /**
     * Skips the update when J_2.p reports that the new color matches colorValue; colorValue starts
     * at 0.
     */
    public final void applyColor(int color) {
        if (J_2.p(color, this.colorValue)) {
            return;
        }
        getHelper().e(color);
        this.colorValue = color;
    }

    /**
     * A null brush clears the cached shader state and the paint's shader. A brush that is neither
     * SolidColor nor ShaderBrush leaves the paint untouched.
     */
    public final void applyShader(Brush brush, long size, float alpha) {
        if (brush == null) {
            this.shaderValue = null;
            this.shader = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof SolidColor) {
            applySolidColor(ColorAlpha.modulate(((SolidColor) brush).a, alpha));
            return;
        }
        if (!(brush instanceof ShaderBrush)) {
            return;
        }
        // The cached derived state is reused when the same brush arrives with an equal size;
        // otherwise a new one is built for that brush and size.
        Size sizeValue = this.shaderSize;
        boolean specified = false;
        if (!(Intrinsics.areEqual(this.shader, brush) && sizeValue != null && Size.a(sizeValue.a, size))) {
            // an unspecified size creates no new shader
            if (size != 9205357640488583168L) {
                specified = true;
            }
            if (specified) {
                this.shader = brush;
                this.shaderSize = new Size(size);
                this.shaderValue = d_2.derivedStateOf(new z_2(brush, size));
            }
        }
        AndroidPaint helper = getHelper();
        DerivedState shaderState = this.shaderValue;
        // The shader is read from the derived state on every call and pushed into both the
        // helper's c field and its paint, even when the cache was reused. With no cached state the
        // shader becomes null.
        Shader newShader = shaderState != null ? (Shader) shaderState.getValue() : null;
        helper.c = newShader;
        ((Paint) helper.b).setShader(newShader);
        // Alpha is applied here only on the ShaderBrush path; the SolidColor path folds alpha into
        // the color instead.
        TextPaintUtils.applyAlpha(this, alpha);
    }

    public final void applySolidColor(long color) {
        // For any color other than the value 16, sets the ARGB color and clears the cached shader,
        // so a later ShaderBrush call builds a fresh derived state.
        if (color != 16) {
            setColor(J_2.toArgb(color));
            this.shaderValue = null;
            this.shader = null;
            this.shaderSize = null;
            setShader(null);
        }
    }

    /**
     * Only Fill.INSTANCE and Stroke change the paint. Any other style is cached and otherwise ignored.
     */
    public final void applyDrawStyle(DrawStyle drawStyle) {
        if (drawStyle == null || Intrinsics.areEqual(this.drawStyle, drawStyle)) {
            return;
        }
        this.drawStyle = drawStyle;
        if (drawStyle.equals(Fill.INSTANCE)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (drawStyle instanceof Stroke) {
            getHelper().j(1);
            ((Paint) getHelper().b).setStrokeWidth(((Stroke) drawStyle).a);
            ((Paint) getHelper().b).setStrokeMiter(((Stroke) drawStyle).b);
            getHelper().i(((Stroke) drawStyle).d);
            getHelper().h(((Stroke) drawStyle).c);
            ((Paint) getHelper().b).setPathEffect(null);
        }
    }

    public final void applyShadow(Shadow shadow) {
        if (shadow == null || Intrinsics.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (shadow.equals(Shadow.d)) {
            clearShadowLayer();
            return;
        }
        Shadow shadow2 = this.shadow;
        float blurRadius = shadow2.c;
        // Android's setShadowLayer removes the shadow when the radius is 0, so a zero blur is
        // replaced with the smallest positive float and the shadow is still drawn.
        if (blurRadius == 0.0f) {
            blurRadius = Float.MIN_VALUE;
        }
        setShadowLayer(blurRadius, Offset.getX(shadow2.b), Offset.getY(this.shadow.b), J_2.toArgb(this.shadow.a));
    }

    public final void applyDecoration(TextDecoration decoration) {
        if (decoration == null || Intrinsics.areEqual(this.decoration, decoration)) {
            return;
        }
        this.decoration = decoration;
        // bit 1 marks underline, bit 2 marks line-through
        int i = decoration.a;
        // Example: a value of 3 sets both underline and strike-through, and 2 sets only
        // strike-through.
        setUnderlineText((i | 1) == i);
        TextDecoration textDecoration = this.decoration;
        int i2 = textDecoration.a;
        setStrikeThruText((i2 | 2) == i2);
    }
}
