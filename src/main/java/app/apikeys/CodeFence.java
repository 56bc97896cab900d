/*
 * Holds one fenced code block as a value: its code text and language label, with equality and
 * hashing based on both fields.
 */
package app.apikeys;

import kotlin.jvm.internal.Intrinsics;

public final class CodeFence extends MarkdownBlock {
    public final String code;
    public final String lang;

    /**
     * lang must be non-null or checkNotNullParameter throws; code is stored without a check.
     */
    public CodeFence(String code, String lang) {
        super();
        Intrinsics.checkNotNullParameter(lang, "lang");
        this.code = code;
        this.lang = lang;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeFence)) {
            return false;
        }
        CodeFence other = (CodeFence) obj;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, other.lang)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is code.hashCode() * 31 + lang.hashCode(). For code "ab" (3105) and lang "c"
        // (99), that gives 3105 * 31 + 99 = 96354.
        int i = this.code.hashCode() * 31;
        return this.lang.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "CodeFence(code=" + this.code + ", lang=" + this.lang + ")";
    }
}
