// Stand-in: kotlinx.coroutines.flow.MutableStateFlow under its minified name; h is compareAndSet.
package t2

import kotlinx.coroutines.flow.MutableStateFlow

class E_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    fun h(expect: T, update: T): Boolean = flow.compareAndSet(expect, update)
}
