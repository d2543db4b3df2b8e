/*
 * Checks Moshi parsing of the app's User and Resp types with a plain Moshi instance and no Android
 * runtime. One test expects JSON that lacks a required User field to throw JsonDataException. The
 * other maps resCode values onto the isOk, isSpecialCode and isNoPay flags of Resp.
 */
package com.example.sj.aobo.beginnerappasversion

import com.example.sj.aobo.beginnerappasversion.model.entity.Resp
import com.example.sj.aobo.beginnerappasversion.model.entity.User
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonRulesTest {
    private val moshi = Moshi.Builder().build()

    @Test(expected = JsonDataException::class)
    fun aRequiredFieldMissingIsAnError() {
        // The JSON carries seven User fields, and the expected exception shows that at least one
        // more field is required.
        moshi.adapter(User::class.java).fromJson("""{"lxdh":"1","sfzmhm":"2","token":"t","userId":"u","userType":"1","username":"n","zjcx":"C1"}""")
    }

    @Test
    fun respCodes() {
        // Resp is generic, so the adapter is built from a parameterized type to read result as a
        // String.
        val adapter = moshi.adapter<Resp<String>>(Types.newParameterizedType(Resp::class.java, String::class.java))
        val ok = adapter.fromJson("""{"resCode":"ok","resMsg":"done","result":"x"}""")!!
        assertTrue(ok.isOk)
        assertEquals("x", ok.result)
        assertFalse(ok.isSpecialCode)
        // Both 12001 and 5005 count as special codes, while ok does not.
        assertTrue(adapter.fromJson("""{"resCode":"12001","resMsg":"expired"}""")!!.isSpecialCode)
        assertTrue(adapter.fromJson("""{"resCode":"5005","resMsg":"expired"}""")!!.isSpecialCode)
        val noPay = adapter.fromJson("""{"resCode":"noPay","resMsg":"pay first"}""")!!
        assertTrue(noPay.isNoPay)
        assertFalse(noPay.isOk)
    }
}
