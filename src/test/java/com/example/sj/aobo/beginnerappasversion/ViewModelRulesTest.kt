package com.example.sj.aobo.beginnerappasversion

import app.ui.AreaBookViewModel
import app.ui.OrderDetailViewModel
import app.ui.OrderViewModel
import app.ui.PasswordViewModel
import com.example.sj.aobo.beginnerappasversion.model.entity.User
import com.example.sj.aobo.beginnerappasversion.viewmodel.PersonalCenterViewModel
import api.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment

class ViewModelRulesTest : AppTest() {
    @Test
    fun passwordResetChecksTheVerifyCode() {
        val id = "110101199203030011"
        signIn(id, "oldpass1")
        val vm = PasswordViewModel(RuntimeEnvironment.getApplication())
        vm.requestVerifyCode(id)
        assertTrue(await(vm.verifyCodeData()).success)
        vm.resetPassword(id, "newpass2", "000000")
        assertEquals("验证码错误", await(vm.resetResultData()).message)
        vm.resetResultData().value = null
        vm.resetPassword(id, "newpass2", stub.verifyCodes.getValue(id))
        assertTrue(await(vm.resetResultData()).success)
        assertFalse(login(id, "oldpass1").success)
        assertTrue(login(id, "newpass2").success)
    }

    @Test
    fun reservationAndBooksWaitForPayment() {
        val user = signIn("110101199203030022")
        val vm = PersonalCenterViewModel()
        vm.submitDestination("order")
        assertTrue(await(vm.stringLiveDataL).isNoPay)
        vm.loadBookPick()
        assertTrue(await(vm.bookPickLiveData).isNoPay)

        stub.markPaid(user.sfzmhm)
        vm.submitDestination("order")
        assertEquals("order", await(vm.stringLiveDataL) { it.isOk }.result)
        vm.loadBookPick()
        assertTrue(await(vm.bookPickLiveData) { !it.isNoPay }.isOk)
    }

    @Test
    fun aStaleSessionAsksToLogInAgain() {
        val user = signIn("110101199203030033")
        val stale = User(user.city, user.createDate, user.lxdh, user.school, user.sfzmhm, user.teachdept,
            "expired-token", user.userId, user.userType, user.username, user.zjcx, user.isNew)
        KoinJavaComponent.get<UserRepository>(UserRepository::class.java).saveUser(stale)
        val vm = AreaBookViewModel()
        vm.loadAreas()
        assertEquals("尊敬的用户，请您登录使用", await(vm.message))
    }

    @Test
    fun bookingAClassTakesAPlaceOnce() {
        val user = signIn("110101199203030044")
        stub.markPaid(user.sfzmhm)
        val vm = OrderViewModel()
        vm.loadClassOrders("D01", "C01")
        val classes = await(vm.classOrders).result!!
        assertEquals(listOf("T01", "T02"), classes.map { it.id })
        vm.payOrder("T02")
        assertTrue(await(vm.payResult).isOk)
        vm.payOrder("T02")
        assertEquals("您已预约该课程", await(vm.payResult) { !it.isOk }.resMsg)

        val other = signIn("110101199203030055")
        stub.markPaid(other.sfzmhm)
        val full = OrderViewModel()
        full.payOrder("T02")
        assertEquals("名额已满", await(full.payResult).resMsg)

        KoinJavaComponent.get<UserRepository>(UserRepository::class.java).saveUser(user)
        val list = OrderDetailViewModel()
        list.fetchOrders()
        assertEquals(listOf("T02"), await(list.getOrderLiveData()).result!!.map { it.teachDetailId })
    }
}
