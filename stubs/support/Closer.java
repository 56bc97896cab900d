// Stand-in: kotlin.collections.CollectionsKt's list builder (createListBuilder, build) under a renamed class.
package support;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

public final class Closer {
    public static ListBuilder createListBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }
}
