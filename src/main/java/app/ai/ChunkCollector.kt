/*
 * Appends each chunk to a shared buffer, then emits it to the flow collector.
 */
package app.ai

import kotlinx.coroutines.flow.FlowCollector

class ChunkCollector(
    private val holder: StringBuilder,
    private val collector: FlowCollector<String>,
) {
    suspend operator fun invoke(value: String) {
        holder.append(value)
        collector.emit(value)
    }
}
