// Stand-in for outside library code reached under obfuscated names.
package J

import androidx.lifecycle.H_2
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer

class D_2 : D.v_2()

class F_2 {
    private val info = D.v_2()

    fun p() = info
}

class G_2 : H_2<Any?>()

class Y_2(val i: o0.k_2<*>)

/** A surface: [b] use count, [c] closed, [e] completes on termination. */
class c0_2 {
    val a = Any()
    var b = 0
    var c = false
    val e = o0.k_2<Any?>()

    fun e(message: String, total: Int, used: Int) = D2.B_2.c("DeferrableSurface", "$message[total_surfaces=$total, used_surfaces=$used]")

    companion object {
        val n = AtomicInteger()
        val m = AtomicInteger()
    }
}

class m0_2(private val sink: Consumer<Any>) {
    fun b(x: Any) = sink.accept(x)
}

class r0_2(val a: Int, val b: L.q_2) : H_2<Any?>()

class s0_2<T>(val a: T)

interface w0_2<T> {
    fun a(value: T)
    fun onError(error: Throwable)
}
