/*
 * Plain holder that pairs a j0_2 paragraph style with a u0_2 text style; neither is checked for
 * null.
 */
package app.ui.text;

import A.u0_2;

import L.j0_2;

public final class TextStyleBundle {
    public final j0_2 paragraphStyle;
    public final u0_2 textStyle;

    public TextStyleBundle(j0_2 paragraphStyle, u0_2 textStyle) {
        this.paragraphStyle = paragraphStyle;
        this.textStyle = textStyle;
    }
}
