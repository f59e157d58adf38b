/*
 * Carries a code, message, page counters and typed rows; success means code 200.
 */
package com.ja.fcta.model

data class ResultList<T>(
        var code: Int,
        var msg: String,
        var pageNum: Int,
        var pageSum: Int,
        var total: Int,
        var rows: T
) {
    val isSuccess: Boolean
        get() = this.code == 200
}
