package app.ai

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class GroqFailureMarker(
    private val finished: Ref.BooleanRef,
    private val chatSender: FlowCollector<String>
) {
    // Records that output was produced before forwarding the chunk.
    suspend operator fun invoke(modelId: String) {
        // Set before emit, so a failing collector still counts as output and prevents a retry.
        finished.element = true
        chatSender.emit(modelId)
    }
}
