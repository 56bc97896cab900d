/*
 * Immutable description of one selectable chat model: a stable id, a label, its provider, the
 * apiModel string, a description and an optional nickname. getShortModelName cuts apiModel down to
 * its last path segment. getDisplayName joins that short name with the nickname or label and the
 * provider's displayName.
 */
package app.chat.store;

import hashing.Hashes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatModel {
    public final String apiModel;
    public final String description;
    public final String label;
    public final String id;
    public final String nickname;
    public final ModelProvider provider;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatModel)) {
            return false;
        }
        ChatModel chatModel = (ChatModel) other;
        return Intrinsics.areEqual(this.id, chatModel.id) && Intrinsics.areEqual(this.label, chatModel.label) && this.provider == chatModel.provider && Intrinsics.areEqual(this.apiModel, chatModel.apiModel) && Intrinsics.areEqual(this.description, chatModel.description) && Intrinsics.areEqual(this.nickname, chatModel.nickname);
    }

    /**
     * Combines every field, nickname included, so models that differ only in nickname hash and
     * compare as different.
     */
    public final int hashCode() {
        int partial = Hashes.mixString(Hashes.mixString((this.provider.hashCode() + Hashes.mixString(this.id.hashCode() * 31, 31, this.label)) * 31, 31, this.apiModel), 31, this.description);
        String name = this.nickname;
        return partial + (name == null ? 0 : name.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatModel(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", apiModel=");
        sb.append(this.apiModel);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(")");
        return sb.toString();
    }

    /**
     * A null nickname, or one for which StringsKt.isBlank holds after StringsKt.trim, falls back to label. For example,
     * built-in "cf-light" gives "llama-3.2-3b-instruct · Light · " followed by the provider's
     * displayName.
     */
    public final String getDisplayName() {
        String shortModelName = getShortModelName();
        String name = this.nickname;
        // The nickname is trimmed only for this check and the returned text; the field itself
        // keeps its spacing.
        if (name == null || (name = StringsKt.trim(name).toString()) == null || StringsKt.isBlank(name)) {
            name = this.label;
        }
        return shortModelName + " · " + name + " · " + this.provider.displayName;
    }

    public final String getShortModelName() {
        String name = this.apiModel;
        // Both the "@cf/" prefix test and the ":free" suffix test are case-sensitive.
        if (StringsKt.startsWith(name, "@cf/", false)) {
            name = StringsKt.removePrefix(name, "@cf/");
        }
        boolean isFree = name.endsWith(":free");
        String withoutFree = StringsKt.removeSuffix(name, ":free");
        // part after the last '/', or the whole name when there is none
        String shortName = StringsKt.substringAfterLast(withoutFree, '/', withoutFree);
        return isFree ? shortName.concat(":free") : shortName;
    }

    /**
     * Every field except nickname must be non-null; a null nickname makes getDisplayName fall back
     * to label.
     */
    public ChatModel(String id, String label, ModelProvider provider, String apiModel, String description, String nickname) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.label = label;
        this.provider = provider;
        this.apiModel = apiModel;
        this.description = description;
        this.nickname = nickname;
    }
}
