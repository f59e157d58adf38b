package com.ja.fcta.model

import java.io.Serializable

/**
 * 描述:   实体类
 *
 */
data class HomePageBean(

        var position: Int,
        var homePageImg: Int,
        var homePageName: String


) : Serializable
