package com.zry.kj.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One cached thread pool shared by the app. */
object ExecutorsThreadPool {
    private val pool: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun newCachedThreadPool(): ExecutorService {
        return pool
    }
}
