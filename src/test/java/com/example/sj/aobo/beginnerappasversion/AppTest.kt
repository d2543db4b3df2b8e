package com.example.sj.aobo.beginnerappasversion

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.ApiStub

/** The app as Robolectric starts it from the manifest, with the API stand-in running. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val stub: ApiStub get() = ApiStub.ensureRunning()!!

    @Before
    fun startStub() {
        ApiStub.ensureRunning()
    }

    /** Each test gets a new Application, which starts Koin again. */
    @After
    fun stopApp() {
        stopKoin()
    }
}
