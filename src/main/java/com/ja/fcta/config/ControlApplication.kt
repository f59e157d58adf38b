package com.ja.fcta.config

import android.app.Application
import android.content.Context

/**
 * The application; keeps itself so that utilities reach the application context.
 */
class ControlApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        private lateinit var application: ControlApplication

        fun mContext(): Context = application.applicationContext

        fun instance(): ControlApplication = application
    }
}
