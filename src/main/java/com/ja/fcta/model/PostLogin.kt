/*
 * Pairs a user name with a password in one mutable value object.
 */
package com.ja.fcta.model

data class PostLogin(
        var userName: String,
        var passWord: String
)
