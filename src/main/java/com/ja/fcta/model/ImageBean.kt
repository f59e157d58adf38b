/*
 * Mutable image record holding id, name, URL, title, serial number, remark and creation and update
 * fields, all as non-null strings.
 */
package com.ja.fcta.model

data class ImageBean(
    var id:String,
    var imageName: String,
    var imageUrl: String,
    var createTime: String,
    var createBy: String,
    var updateBy: String,
    var updateTime: String,
    var remark: String,
    var serialNumber: String,
    var imageTitle: String
)
