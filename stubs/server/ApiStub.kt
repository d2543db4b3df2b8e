/*
 * Stand-in for the app's backend (api.training.example:7701), which can't be had here: a small
 * HTTP server on 127.0.0.1:7701 that keeps its state in memory, seeded from stubs/server/seed.json,
 * and does the work of each ApiService endpoint on it. The `.json` paths answer in the Respond
 * envelope, the `.action` paths (under /jx/) in the Resp envelope.
 */
package stubs

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors

class ApiStub(seedFile: File) {
    class Request(val path: String, val params: Map<String, String>, val token: String?)

    private val moshi = Moshi.Builder().build()
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    private val anyAdapter = moshi.adapter(Any::class.java).serializeNulls()
    private val seed: Map<String, Any?> = mapAdapter.fromJson(seedFile.readText())!!
    private val routes = HashMap<String, (Request) -> Any?>()

    /** Students by ID number; each is the registration form plus the server's own fields. */
    val students = LinkedHashMap<String, MutableMap<String, Any?>>()
    private val tokens = HashMap<String, String>()
    val verifyCodes = HashMap<String, String>()

    init {
        @Suppress("UNCHECKED_CAST")
        (seed["students"] as List<Map<String, Any?>>).forEach { students[it["idNumber"] as String] = LinkedHashMap(it) }
        for ((path, key) in listOf(
            "/app/public/crm/school/select.json" to "schools",
            "/app/public/crm/school/location/select.json" to "schoolLocations",
            "/app/public/business/trainType/select.json" to "trainTypes",
            "/app/public/crm/idNumberType.json" to "idNumberTypes",
            "/app/public/crm/progress.json" to "progress")) {
            routes[path] = { respond(seed[key]) }
        }
        routes["/app/public/crm/student/regist.json"] = ::register
        routes["/app/public/crm/login.json"] = ::login
        routes["/app/public/crm/verifyCode/send.json"] = ::sendVerifyCode
    }

    // ---- envelopes ----
    private fun respond(data: Any?, total: Int? = null) =
        mapOf("data" to data, "message" to "成功", "stateCode" to "200", "success" to true, "total" to total)

    private fun failure(message: String, code: String = "500") =
        mapOf("data" to null, "message" to message, "stateCode" to code, "success" to false, "total" to null)

    private fun required(req: Request, vararg names: String): String? =
        names.firstOrNull { req.params[it].isNullOrBlank() }?.let { "缺少参数：$it" }

    /** The student that the request's token belongs to, or null. */
    fun studentOf(req: Request): MutableMap<String, Any?>? = req.token?.let { tokens[it] }?.let { students[it] }

    // ---- account ----
    private fun register(req: Request): Any {
        required(req, "idNumber", "idNumberType", "userRealName", "sex", "linkPhone", "trainType",
            "payType", "schoolId", "teachDept", "password", "progress")?.let { return failure(it) }
        val id = req.params.getValue("idNumber")
        if (students.containsKey(id)) return failure("该证件号码已注册")
        val student = LinkedHashMap<String, Any?>(req.params)
        student["userId"] = "U" + (1000 + students.size)
        student["paid"] = false
        student["createDate"] = today()
        students[id] = student
        // Paying online (payType 1) answers the payment's QR payload; otherwise the ID number.
        return respond(if (req.params["payType"] == "1") "http://pay.example:7089/pay?studentId=$id" else id)
    }

    private fun login(req: Request): Any {
        required(req, "loginAccount", "password")?.let { return failure(it) }
        val student = students[req.params["loginAccount"]] ?: return failure("账号不存在")
        if (student["password"] != req.params["password"]) return failure("密码错误")
        val token = UUID.randomUUID().toString()
        tokens[token] = student["idNumber"] as String
        return respond(userOf(student, token))
    }

    private fun sendVerifyCode(req: Request): Any {
        required(req, "loginAccount")?.let { return failure(it) }
        val account = req.params.getValue("loginAccount")
        if (!students.containsKey(account)) return failure("账号不存在")
        val code = (100000 + (Math.random() * 900000).toInt()).toString()
        verifyCodes[account] = code
        return respond("验证码已发送")
    }

    private fun userOf(s: Map<String, Any?>, token: String) = mapOf(
        "city" to s["linkAddress"], "createDate" to s["createDate"], "lxdh" to s["linkPhone"],
        "school" to nameOf("schools", s["schoolId"]), "sfzmhm" to s["idNumber"],
        "teachdept" to s["teachDept"], "token" to token, "userId" to s["userId"], "userType" to "1",
        "username" to s["userRealName"], "zjcx" to s["trainType"], "isNew" to "0")

    @Suppress("UNCHECKED_CAST")
    private fun nameOf(list: String, id: Any?) =
        (seed[list] as List<Map<String, Any?>>).firstOrNull { it["id"] == id }?.get("desc") ?: id

    private fun today() = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())

    // ---- HTTP ----
    private fun handle(exchange: HttpExchange) {
        val query = parseForm(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val fields = when {
            body.isBlank() -> emptyMap()
            type.contains("json") -> mapAdapter.fromJson(body)!!.mapValues { plain(it.value).orEmpty() }
            else -> parseForm(body)
        }
        val params = query + fields
        val req = Request(exchange.requestURI.path, params, exchange.requestHeaders.getFirst("TOKEN") ?: params["token"])
        val route = routes[req.path]
        val answer = synchronized(this) { route?.invoke(req) }
        val bytes = (if (route == null) "{}" else anyAdapter.toJson(answer)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(if (route == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** JSON numbers arrive as doubles: 1.0 is the form's "1". */
    private fun plain(value: Any?): String? = when (value) {
        null -> null
        is Double -> if (value == Math.floor(value)) value.toLong().toString() else value.toString()
        else -> value.toString()
    }

    private fun parseForm(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    fun start(port: Int = PORT): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "api-stub").apply { isDaemon = true } }
            start()
        }

    companion object {
        const val PORT = 7701

        /** The stand-in running in this JVM, if this JVM started it. */
        @JvmStatic
        var running: ApiStub? = null
            private set

        /** Starts the stand-in unless one already listens on its port. */
        @JvmStatic
        @Synchronized
        fun ensureRunning(): ApiStub? {
            if (running == null) {
                try {
                    running = ApiStub(File(System.getProperty("stubs.dir", "stubs"), "server/seed.json")).also { it.start() }
                } catch (e: BindException) {
                    // Another process serves the port already.
                }
            }
            return running
        }
    }
}
