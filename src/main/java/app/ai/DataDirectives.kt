/*
 * Runs the web search on the calling thread by calling WebSearchTask's invokeSuspend directly and
 * casting what it returns to SearchReport, then leaves prompt formatting to SearchUtils.
 */
package app.ai

import okhttp3.OkHttpClient

/** Web search for a question (Tavily, DuckDuckGo Lite, then Wikipedia) and the prompt block of its results. */
object DataDirectives {
    fun search(query: String, tavilyApiKey: String?, client: OkHttpClient): SearchReport =
        WebSearchTask(query, tavilyApiKey, client, null).invokeSuspend(Unit) as SearchReport

    fun buildPrompt(report: SearchReport): String = SearchUtils.buildPrompt(report)
}
