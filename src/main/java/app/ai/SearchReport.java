/*
 * Holds the outcome of a search as a results list, an answer text and an engine name, none of them
 * null, with equality, hashing and text form all taken over those three fields. A second
 * constructor builds reports whose answer is always empty, and isBlank tells apart reports that
 * carry nothing to show.
 */
package app.ai;

import hashing.Hashes;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class SearchReport {

    public final List results;

    public final String answer;

    public final String engine;

    /**
     * Each argument is checked for null before any field is assigned, so a null fails the call and
     * no report is built.
     */
    public SearchReport(final List results, final String answer, final String engine) {
        Intrinsics.checkNotNullParameter(results, "results");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.results = results;
        this.answer = answer;
        this.engine = engine;
    }

    // Bit 1 of mask selects empty results, bit 4 an empty engine; the answer is always empty.
    public SearchReport(final List results, final String engine, final int mask) {
        // Mask 0 keeps both arguments; mask 5 gives the empty list for results and an empty engine,
        // ignoring what was passed.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : results, "", (mask & 4) != 0 ? "" : engine);
    }

    public final boolean isBlank() {
        // The engine is ignored and a whitespace-only answer counts as blank, so a report built
        // with mask 1 is always blank.
        return this.results.isEmpty() && StringsKt.isBlank(this.answer);
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchReport)) {
            return false;
        } else {
            final SearchReport that = (SearchReport) other;
            if (!Intrinsics.areEqual(this.results, that.results)) {
                return false;
            } else if (!Intrinsics.areEqual(this.answer, that.answer)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.engine, that.engine);
            }
        }
    }

    public final int hashCode() {
        // Starts from the results hash times 31, mixes in the answer through Hashes.mixString,
        // then adds the engine hash.
        final int partial = Hashes.mixString(this.results.hashCode() * 31, 31, this.answer);
        return this.engine.hashCode() + partial;
    }

    public final String toString() {
        return "SearchReport(results=" + this.results + ", answer=" + this.answer + ", engine=" + this.engine + ")";
    }
}
