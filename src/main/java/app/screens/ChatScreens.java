package app.screens;

/**
 * The chat screen under another name (one implementation in {@link screen.ChatScreenKt}).
 */
public final class ChatScreens extends screen.ChatScreenKt {
}
