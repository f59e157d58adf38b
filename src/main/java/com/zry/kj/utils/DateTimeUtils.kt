/*
 * Formats the current time with a given pattern in the default locale.
 */
package com.zry.kj.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTimeUtils {
    fun getNowDateTime(pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
    }
}
