package app.theme;

/**
 * The app theme under another name (one implementation in {@link theme.ThemeKt}).
 */
public final class Themes extends theme.ThemeKt {
}
