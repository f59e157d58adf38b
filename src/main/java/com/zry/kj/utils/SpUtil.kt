/*
 * Keeps values in one private SharedPreferences file. Strings are stored directly, and
 * Serializable objects are stored as Java-serialized bytes encoded to Base64 strings. Both kinds
 * therefore share one key space, and clearData wipes both.
 */
package com.zry.kj.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/** Strings and Serializable objects kept in one SharedPreferences file. */
class SpUtil {
    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences("zry_kj_sp", Context.MODE_PRIVATE)

    fun putString(context: Context, key: String, value: String) {
        // apply writes to disk in the background, but the value can be read at once through
        // getString.
        sp(context).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String): String {
        return sp(context).getString(key, "") ?: ""
    }

    fun deleteData(context: Context, key: String) {
        sp(context).edit().remove(key).apply()
    }

    fun putObject(context: Context, key: String, value: Serializable) {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        putString(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT))
    }

    fun getObject(context: Context, key: String): Any? {
        val text = getString(context, key)
        // A missing key reads as an empty string, so getObject returns null for it.
        if (text.isEmpty()) return null
        return ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT))).use { it.readObject() }
    }

    fun clearData(context: Context) {
        sp(context).edit().clear().apply()
    }
}
