package com.ja.fcta.model

/**
 * 描述:   自定义实体类
 *
 */
data class EventPosition(
        var position: Int,
        var contentPosition: Int
)
