package com.example.sj.aobo.beginnerappasversion

import app.api.ApiService
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment

/** The README's start command: boots the app under Robolectric and prints what came up. */
class StartApp : AppTest() {
    @Test
    fun start() {
        println("Application: " + RuntimeEnvironment.getApplication().javaClass.name)
        val schools = KoinJavaComponent.get<ApiService>(ApiService::class.java).schoolList.blockingGet()
        println("Schools from the API stand-in: " + schools.data!!.joinToString { it.id + " " + it.desc })
    }
}
