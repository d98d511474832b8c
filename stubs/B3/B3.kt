// Stand-in for outside library code reached under obfuscated names.
package B3

import java.util.concurrent.Callable

class l(action: Runnable) : Runnable by action

class u_2(private val call: Callable<Any?>) {
    fun a(): Any? = call.call()
}
