package com.example.sj.aobo.beginnerappasversion

import org.robolectric.RuntimeEnvironment
import api.UserRepository
import com.example.sj.aobo.beginnerappasversion.app.BeginnerApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent

class AppStartTest : AppTest() {
    @Test
    fun appStartsKoinAndReadsAPickListFromTheStandIn() {
        assertTrue(RuntimeEnvironment.getApplication() is BeginnerApp)
        val schools = api.schoolList.blockingGet()
        assertTrue(schools.success)
        assertEquals(listOf("城东驾校", "城西驾校"), schools.data!!.map { it.desc })
        // The same repository instance is handed out: Koin's single.
        assertTrue(KoinJavaComponent.get<UserRepository>(UserRepository::class.java) === KoinJavaComponent.get<UserRepository>(UserRepository::class.java))
    }

    @Test
    fun registerThenLogin() {
        val id = "320102200002023456"
        val form = arrayOf("idNumber" to id, "idNumberType" to "A", "userRealName" to "李四", "sex" to "2",
            "linkPhone" to "13900000002", "linkAddress" to "西城区二号", "trainType" to "C2", "payType" to 1,
            "schoolId" to "S02", "teachDept" to "D02", "password" to "secret99", "progress" to "1", "studentHeadBase64" to "")
        val registered = api.regist(json(*form)).blockingGet()
        assertTrue(registered.message, registered.success)
        assertEquals(null, registered.data)
        assertFalse(api.regist(json(*form)).blockingGet().success)

        assertEquals("密码错误", login(id, "wrong").message)
        val user = login(id, "secret99").data!!
        assertEquals("李四", user.username)
        assertEquals("城西驾校", user.school)
        assertEquals(id, user.sfzmhm)
    }
}
