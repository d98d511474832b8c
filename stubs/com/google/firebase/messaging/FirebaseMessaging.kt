// Stand-in for outside library code reached under obfuscated names.
package com.google.firebase.messaging

import java.util.concurrent.Callable

class FirebaseMessaging(private val token: Callable<String>) {
    fun a(): String = token.call()
}
