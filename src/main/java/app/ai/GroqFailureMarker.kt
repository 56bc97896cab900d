package app.ai

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class GroqFailureMarker(
    private val emitted: Ref.BooleanRef,
    private val collector: FlowCollector<String>
) {
    // Records that output was produced before forwarding the chunk.
    suspend operator fun invoke(chunk: String) {
        // Set before emit, so a failing collector still counts as output and prevents a retry.
        emitted.element = true
        collector.emit(chunk)
    }
}
