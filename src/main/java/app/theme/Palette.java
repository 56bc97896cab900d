package app.theme;

/**
 * The app's colours under another name (one holder in {@link AppColors}).
 */
public final class Palette extends AppColors {
}
