/*
 * Wraps a code, message, token and typed payload; success means code 200.
 */
package com.ja.fcta.model

data class ResultData<T>(
        var code: Int,
        var msg: String,
        var token: String,
        var data: T
) {
    val isSuccess: Boolean
        get() = this.code == 200
}
