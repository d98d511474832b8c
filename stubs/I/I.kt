// Stand-in for outside library code reached under obfuscated names.
package I

import D.l0_2
import D.v0_2
import java.util.concurrent.Executor
import java.util.function.Consumer

class n_2(val h: Holder)

/** The capture in progress: [g] when aborted, [a] the current request. */
class Holder(val a: f_2) {
    var g = false
    val c = Capture()
    var finished = false

    fun a() {
        finished = true
    }
}

/** [j] completes once the image is captured. */
class Capture {
    val j = o0.k_2<Any?>()
}

/** [e] is the in-memory capture callback. */
class f_2(val c: Executor, val d: l0_2? = null, val e: Consumer<v0_2>? = null)

class s_2(private val request: f_2, private val image: v0_2) : Runnable {
    override fun run() = request.e!!.accept(image)
}

class p_2

class r_2 {
    val m = ArrayList<p_2>()
}
