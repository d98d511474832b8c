// Stand-in for outside library code reached under obfuscated names.
package o0

import java.util.concurrent.CompletableFuture

open class k_2<T> : CompletableFuture<T>() {
    /** The value; throws ExecutionException when the future failed. */
    val j: T get() = get()
}

open class h_2<T> : k_2<T>() {
    fun b(value: T) = complete(value)

    fun c(error: Throwable) = completeExceptionally(error)
}
