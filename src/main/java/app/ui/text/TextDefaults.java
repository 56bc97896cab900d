package app.ui.text;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The default span style is read once, when this class loads.
 */
public abstract class TextDefaults {
    public static final MainCoroutineDispatcher defaultSpanStyle;

    static {
        // reads Dispatchers.getDefault() first so that it is initialised before the shared value
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        defaultSpanStyle = Dispatchers.getMain();
    }
}
