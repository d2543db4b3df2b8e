/*
 * Checks startup under Robolectric: the Application is BeginnerApp, Koin resolves an ApiService
 * that fetches the school list from the stub, and UserRepository resolves to one shared instance.
 */
package com.example.sj.aobo.beginnerappasversion

import org.robolectric.RuntimeEnvironment
import api.UserRepository
import com.example.sj.aobo.beginnerappasversion.app.BeginnerApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent

class AppStartTest : AppTest() {
    @Test
    fun appStartsKoinAndReadsAPickListFromTheStandIn() {
        assertTrue(RuntimeEnvironment.getApplication() is BeginnerApp)
        // blockingGet waits for the Single, so the request completes before the assertions.
        val schools = api.schoolList.blockingGet()
        assertTrue(schools.success)
        assertEquals(listOf("城东驾校", "城西驾校"), schools.data!!.map { it.desc })
        // The same repository instance is handed out: Koin's single.
        assertTrue(KoinJavaComponent.get<UserRepository>(UserRepository::class.java) === KoinJavaComponent.get<UserRepository>(UserRepository::class.java))
    }
}
