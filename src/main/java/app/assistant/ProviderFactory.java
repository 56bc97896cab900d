/*
 * Builds one value per call from the stored source, chosen by kind. Each call constructs a new
 * AppSettings or ConversationStore, so callers that need a single instance must keep the first
 * result.
 */
package app.assistant;

import android.app.Application;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.chat.store.AppSettings;
import app.chat.store.ConversationStore;

/**
 * Lazy provider: {@link AppSettings} (#0), {@link ConversationStore} (#1), otherwise the size of a list.
 */
public final class ProviderFactory implements Function0 {
    public final int kind;
    public final Object source;

    public ProviderFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // Kinds 0 and 1 need an Application source, or they fail with ClassCastException.
                return new AppSettings((Application) this.source);

            case 1:
                return new ConversationStore((Application) this.source);

            default:
                // For example, a list of three elements yields the boxed Integer 3.
                return ((List) this.source).size();
        }
    }
}
