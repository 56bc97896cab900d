/*
 * Exposes the main coroutine dispatcher through one static final field, fetched once from
 * Dispatchers.getMain() by the static initialiser, so every reader in the process shares that one
 * instance.
 */
package app.ui.text;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main dispatcher is read once, when this class loads.
 */
public abstract class DispatcherDefaults {
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        // reads Dispatchers.getDefault() first so that it is initialised before the main one
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        mainDispatcher = Dispatchers.getMain();
    }
}
