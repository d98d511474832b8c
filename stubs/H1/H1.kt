// Stand-in for outside library code reached under obfuscated names.
package H1

import java.util.concurrent.CompletionStage

/** Cancellation marker. */
object a_2

open class k_2<T> : o0.k_2<T>() {
    /** The state: [a_2] once cancelled. */
    val i: Any? get() = if (isCancelled) a_2 else null

    fun i(value: T) = complete(value)

    fun k(future: CompletionStage<out T>) {
        future.whenComplete { value, error -> if (error == null) complete(value) else completeExceptionally(error) }
    }
}
