package app.fontscale;

/**
 * Converts a font size between sp and dp.
 */
public interface FontScale {
    float toSp(float dpValue);

    float toDp(float spValue);
}
