// Stand-in for outside library code reached under obfuscated names.
package androidx.lifecycle

open class H_2<T>

open class E_2<T> {
    val observers = LinkedHashSet<H_2<in T>>()

    fun f(observer: H_2<in T>) = observers.add(observer)

    fun i(observer: H_2<in T>) = observers.remove(observer)
}

class F_2<T>(val a: E_2<T>, val b: H_2<in T>) : H_2<T>()

class G_2<T>(private val value: T? = null) : E_2<T>() {
    fun d(): T? = value
}
