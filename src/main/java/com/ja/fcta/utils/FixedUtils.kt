/*
 * Removes every plain space character from a string, while tabs and newlines stay.
 */
package com.ja.fcta.utils

class FixedUtils {
    //简单的固定逻辑的方法
    fun replaceAll(str: String): String {
        return str.replace(" ", "")
    }

}
