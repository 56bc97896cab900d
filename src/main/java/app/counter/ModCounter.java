package app.counter;

/**
 * The owner mark of a map builder's edits. build() takes a new one, so that later edits never
 * change the nodes of a map already built.
 */
public final class ModCounter {
}
