package com.ja.fcta.client

object Constant {

    // The system property "fcta.server" points the app at another server (the stub server in runs and tests).
    val BASE_URL = System.getProperty("fcta.server") ?: "http://203.0.113.14:8057"

    @JvmStatic
    fun http(baseUrl: String): String {
        return if (!baseUrl.startsWith("http")) BASE_URL + baseUrl else baseUrl
    }
    //服务协议
    const val serviceAgreementUrl = "http://assets.company.example/xieyi/index01.html"

    //隐私政策
    const val privacyPolicyUrl = "http://assets.company.example/xieyi/index02.html"

}
