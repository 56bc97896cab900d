/*
 * Robolectric tests of DataDirectives.search and buildPrompt against the search endpoints the
 * ServerRule serves. With a key, Tavily is tried first; without one, DuckDuckGo answers; and
 * Wikipedia takes over once DuckDuckGo returns its anomaly page. The prompt numbers each source
 * with its title, URL and snippet.
 */
package app.ai

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ServerRule

@RunWith(RobolectricTestRunner::class)
class WebSearchTest {
    @get:Rule
    val server = ServerRule()
    private val client = HttpClients.standardClient
    private val eiffel = "The Eiffel Tower is a wrought-iron lattice tower in Paris, France. It was completed in 1889 and is 330 metres tall."
    private val tokyo = SearchResult("Tokyo", "https://travel.example/tokyo",
        "Tokyo is the capital of Japan and the most populous metropolitan area in the world.")



    @Test
    fun searchTriesTavilyThenDuckDuckGoThenWikipedia() {
        // With a Tavily key the report carries Tavily's results, its summary answer and the engine
        // name.
        val tavily = DataDirectives.search("Tell me about the Eiffel Tower", "tvly-key", client)
        assertEquals(SearchReport(listOf(SearchResult("Eiffel Tower", "https://travel.example/eiffel-tower", eiffel)),
            "The Eiffel Tower is a wrought-iron lattice tower in Paris, France.", "Tavily"), tavily)
        // the lead-in "can you search for" is not searched for
        assertEquals(SearchReport(listOf(tokyo), "DuckDuckGo", 2), DataDirectives.search("Can you search for the capital of Japan?", null, client))
        // Together with the query above, ten DuckDuckGo searches succeed before the next one falls
        // through.
        repeat(9) { assertEquals("DuckDuckGo", DataDirectives.search("Tokyo", null, client).engine) }
        // DuckDuckGo now answers with its anomaly page
        assertEquals(SearchReport(listOf(SearchResult("Eiffel Tower", "https://en.wikipedia.org/wiki/Eiffel_Tower", eiffel)),
            "Wikipedia", 2), DataDirectives.search("Eiffel Tower", null, client))
        // A query that finds nothing on any engine, even with a Tavily key, gives a blank report,
        // and the prompt for it is the empty string.
        val nothing = DataDirectives.search("zebra quokka", "tvly-key", client)
        assertTrue(nothing.isBlank())
        assertEquals("", DataDirectives.buildPrompt(nothing))
    }

    @Test
    fun promptListsEachSourceWithItsNumberTitleAndUrl() {
        // A question naming both cities draws both results, numbered in the order the report lists
        // them.
        val prompt = DataDirectives.buildPrompt(DataDirectives.search("Paris or Tokyo?", "tvly-key", client))
        assertTrue(prompt, prompt.startsWith("REAL-TIME WEB RESULTS (searched "))
        // Each source block is its number in brackets, the title, an indented URL line and the
        // indented snippet, with blank lines between blocks. The summary comes before the sources
        // and the closing note after them.
        assertTrue(prompt, prompt.contains("Summary: The Eiffel Tower is a wrought-iron lattice tower in Paris, France.\n\n" +
            "[1] Eiffel Tower\n    URL: https://travel.example/eiffel-tower\n    $eiffel\n\n" +
            "[2] Tokyo\n    URL: https://travel.example/tokyo\n    ${tokyo.snippet}\n\nThese results are newer"))
    }
}
