package app.ui.text;

import q2.D_2;

import v2.m_2;

import r2.c_2;

import x2.e_2;

/**
 * The default span style is read once, when this class loads.
 */
public abstract class TextDefaults {
    public static final c_2 defaultSpanStyle;

    static {
        // reads D_2 first so that it is initialised before the shared value
        e_2 dispatcher = D_2.a;
        defaultSpanStyle = m_2.a;
    }
}
