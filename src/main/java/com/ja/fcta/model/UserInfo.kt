/*
 * Holds a user's name, contacts, avatar and department, and can go through Java serialization.
 */
package com.ja.fcta.model

import java.io.Serializable

data class UserInfo(
        var nickName: String,
        var email: String,
        var phonenumber: String,
        var avatar: String,
        var deptName: String

) : Serializable
