package com.facebook.login

import android.os.Bundle
import com.facebook.FacebookException

/*
 * The Facebook SDK's login parts under shrunk names: r_2 a login request, B_2 a login method
 * handler (r takes a web dialog's answer: it records it, no network), C_2 the web-view handler.
 */
class r_2

open class B_2 {
    var request: r_2? = null
    var values: Bundle? = null
    var error: FacebookException? = null

    fun r(request: r_2, values: Bundle?, error: FacebookException?) {
        this.request = request
        this.values = values
        this.error = error
    }
}

open class C_2 : B_2()
