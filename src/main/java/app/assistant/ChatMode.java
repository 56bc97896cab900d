/*
 * The target passed to toggleListening; ActionHandler uses CHAT for kind 4 and IMAGE otherwise.
 */
package app.assistant;

public enum ChatMode {
    CHAT,
    IMAGE
}
