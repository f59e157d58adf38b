/*
 * Returns the text after the last '=' in a string.
 */
package com.ja.fcta.utils

object CommonUtils {

    /**
     * 将url中的参数取出
     */
    @JvmStatic
    fun getCodeResult(codeUrl: String): String {
        val list = codeUrl.split("=")
        // With no '=' the whole string comes back; for example "a?x=1&y=2" gives "2".
        return list[list.size - 1]
    }
}
