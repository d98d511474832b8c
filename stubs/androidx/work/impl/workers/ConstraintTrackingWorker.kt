// Stand-in for outside library code reached under obfuscated names.
package androidx.work.impl.workers

import java.util.concurrent.CompletionStage

class ConstraintTrackingWorker(private val foregroundInfo: CompletionStage<out Any?> = H1.k_2()) {
    val j = Any()
    var k = false
    val l = H1.k_2<Any?>()

    fun getForegroundInfoAsync() = foregroundInfo
}
