// Stand-in for outside library code reached under obfuscated names.
package C1

import java.util.function.Consumer

class b_2<T>(val e: Consumer<T?>) {
    var d: T? = null

    fun d(e: Consumer<T?>, value: T?) = e.accept(value)
}
