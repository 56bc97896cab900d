/*
 * Holds the app's colours as packed Compose colour longs, with some colours under several alias
 * names that share a single value.
 */
package app.theme;

/**
 * The app's colours (Compose colours: ARGB in the high 32 bits). The files name one colour by
 * several names; theme.AppColors and Palette are the same holder.
 */
public class AppColors {
    /**
     * Shifting a 32-bit ARGB value left by 32 puts it in the high half and leaves the low half
     * zero, which Compose reads as sRGB. For example, 0xFF101828 becomes 0xFF10182800000000.
     */
    public static final long background = 0xFFFFFFFFL << 32;
    public static final long surface = 0xFFF2F4F7L << 32;
    public static final long border = 0xFFD0D5DDL << 32;
    public static final long divider = 0xFFE4E7ECL << 32;
    public static final long textPrimary = 0xFF101828L << 32;
    public static final long textSecondary = 0xFF667085L << 32;
    /**
     * These three aliases copy textSecondary, so changing textSecondary changes all of them.
     */
    public static final long secondaryText = textSecondary;
    public static final long mutedTextColor = textSecondary;
    public static final long muted = textSecondary;
    public static final long accent = 0xFF2E6BE6L << 32;
    public static final long accentColor = accent;
    public static final long waveformColor = accent;
    public static final long danger = 0xFFD92D20L << 32;
}
