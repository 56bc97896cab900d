// Stand-in: kotlinx.coroutines.Job under its minified name; a is cancel.
package q2

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class a0_2(private val job: Job) : Job by job {
    fun a(cause: CancellationException?) = job.cancel(cause)
}
