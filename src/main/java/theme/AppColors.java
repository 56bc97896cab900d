package theme;

/**
 * The app's colours under another package (one holder in {@link app.theme.AppColors}).
 */
public final class AppColors extends app.theme.AppColors {
}
