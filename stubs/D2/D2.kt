// Stand-in for outside library code reached under obfuscated names.
package D2

import android.os.Looper
import android.util.Log

object B_2 {
    fun c(tag: String, message: String) {
        Log.d(tag, message)
    }
}

object T2_2 {
    fun a() = B0.e_2.f("Not in application's main thread", Looper.getMainLooper().isCurrentThread)
}
