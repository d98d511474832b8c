// Stand-in for outside library code reached under obfuscated names.
package D

import android.graphics.Bitmap
import android.os.HandlerThread
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executor
import java.util.function.Consumer

class A0_2

class C_2(val g: Factory, val d: Executor, val f: HandlerThread?)

class Factory(val j: Closer) {
    val b = Registry()
}

class Registry {
    val a = Any()
    val c = ArrayList<Any>()
    val d = ArrayList<Any>()
    val e = ArrayList<Any>()
    val f = ArrayList<Any>()
    var g = 0
}

class Closer(private val action: Runnable) {
    fun d() = action.run()
}

class s_2(val j: ExecutorService) : Executor by j {
    val i = Any()
}

class J0_2(private val action: Runnable) {
    fun e() = action.run()
}

class U0_2

class E0_2(private val sink: Consumer<U0_2>) {
    fun a(p: U0_2) = sink.accept(p)
}

interface l0_2 {
    fun onPostviewBitmapAvailable(bitmap: Bitmap)
    fun onImageSaved(result: n0_2)
    fun onError(error: p0_2)
}

class n0_2

class p0_2 : Exception()

class v0_2 : AutoCloseable {
    var closed = false

    override fun close() {
        closed = true
    }
}

open class v_2 {
    private val state = androidx.lifecycle.E_2<Any?>()

    fun i() = state
}
