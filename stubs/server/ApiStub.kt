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
    /** The state, kept JVM-wide: each of Robolectric's sandboxes loads this class anew, and all share the one server. */
    @Suppress("UNCHECKED_CAST")
    private val state = System.getProperties().getOrPut(STATE) { HashMap<String, Any>() } as MutableMap<String, Any>
    @Suppress("UNCHECKED_CAST")
    private val classes = state.getOrPut("classes") { (seed["classes"] as List<Map<String, Any?>>).map { LinkedHashMap(it) } } as List<MutableMap<String, Any?>>

    /** Students by ID number; each is the registration form plus the server's own fields. */
    @Suppress("UNCHECKED_CAST")
    val students = state.getOrPut("students") {
        LinkedHashMap((seed["students"] as List<Map<String, Any?>>).associate { it["idNumber"] as String to LinkedHashMap(it) })
    } as MutableMap<String, MutableMap<String, Any?>>
    @Suppress("UNCHECKED_CAST")
    private val tokens = state.getOrPut("tokens") { HashMap<String, String>() } as MutableMap<String, String>
    @Suppress("UNCHECKED_CAST")
    val verifyCodes = state.getOrPut("verifyCodes") { HashMap<String, String>() } as MutableMap<String, String>

    init {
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
        routes["/app/public/crm/student/changePassword.json"] = ::changePassword
        routes["/jx/loginAdmin.action"] = ::loginAdmin
        routes["/jx/getDept.action"] = { resp("ok", "成功", mapOf("deptList" to seed["teachingPoints"], "userTypeList" to seed["userTypes"])) }
        routes["/jx/getNotice.action"] = { resp("ok", "成功", seed["notice"]) }
        action("areaList") { _, _ -> resp("ok", "成功", seed["areas"]) }
        // The student's own calls: `.json` ones with the TOKEN header, `.action` ones with a token field.
        student("/app/trade/student/courseWare/list.json") { s, _ -> respond(coursewareOf(s)) }
        student("/app/trade/student/courseWare/play.json", ::playCourseware)
        student("/app/business/menu/list.json") { s, _ -> respond(seed[if (s["paid"] == true) "menuPaid" else "menuUnpaid"]) }
        student("/app/crm/student/face/capture.json") { s, r -> capture(s, r) }
        student("/app/trade/pay/amount/get.json") { _, _ -> respond(seed["payAmount"]) }
        student("/app/trade/pay/start.json", ::startPay)
        student("/app/trade/subject/changeApply.json") { s, _ ->
            if (s.put("subjectApplied", true) == true) failure("您已提交过科目四申请") else respond("科目四申请已提交")
        }
        student("/app/trade/student/invoice/list.json") { s, _ ->
            (s["invoices"] as List<*>?).orEmpty().let { respond(it, if (it.isEmpty()) "暂无发票" else "成功") }
        }
        routes["/app/trade/student/invoice/"] = ::invoiceUrl
        routes["/app/crm/student/face/check/"] = ::faceCheck
        // Images: what the student uploaded, at the URLs handed out for it; the seed's images
        // (covers, site study photos) and the school's signatures and seal are one placeholder.
        for (prefix in listOf("/school/", "/site/", "/cover/")) routes[prefix] = { File(seedFile.parentFile, "seal.png").readBytes() }
        image("/photo/") { s, _ -> s["photo"] }
        image("/capture/") { s, key -> (s["captures"] as Map<*, *>?)?.get(key) }
        image("/face/") { s, name ->
            val photos = (s["faces"] as List<Map<*, *>>?).orEmpty().filter { it["contentId"] == name.substringBeforeLast('_') }
            name.substringAfterLast('_').toIntOrNull()?.let { photos.getOrNull(it) }?.get("photo")
        }
        action("submitCheck") { s, _ ->
            val left = coursewareOf(s).count { it["playResult"] != 1 }
            if (left > 0) resp("fail", "还有${left}个课件未学完") else resp("ok", "已提交审核", "审核中")
        }
        action("checkStudy") { s, _ ->
            val all = coursewareOf(s); val done = all.count { it["playResult"] == 1 }
            resp("ok", "已学完${done}/${all.size}个课件", mapOf("done" to done, "total" to all.size))
        }
        action("yuyueDetail") { s, _ -> resp("ok", "成功", s["bookings"] ?: emptyList<Any>()) }
        action("jxd") { _, _ -> resp("ok", "成功", mapOf("course" to seed["courses"], "teachingPoint" to seed["teachingPoints"])) }
        action("queryXcjy") { _, r ->
            val found = classes.filter { it["tid"] == r.params["tid"] && it["cid"] == r.params["cid"] }.map(::classOrderOf)
            resp("ok", if (found.isEmpty()) "暂无可预约课程" else "成功", found)
        }
        action("submitXcjy", ::bookClass)
        action("trainPhoto") { s, r -> store(s, r, "base64img", "trainTable", "学时记录已提交") }
        action("updatePhoto") { s, r -> store(s, r, "base64img", "photo", "照片已上传") }
        action("savePhoto") { s, r ->
            if (r.params["photo"].isNullOrBlank()) resp("fail", "未识别到人脸")
            else { append(s, "faces", mapOf("contentId" to r.params["contentId"], "num" to r.params["num"], "photo" to r.params["photo"])); resp("ok", "识别成功") }
        }
        action("refreshPersonalPhoto") { s, _ ->
            if (s["photo"] == null) resp("fail", "请先上传本人照片") else resp("ok", "成功", "http://api.training.example:7701/photo/${s["userId"]}/photo.jpg")
        }
        action("siteStudyRecord") { s, _ ->
            @Suppress("UNCHECKED_CAST")
            resp("ok", "成功", (s["siteStudy"] as List<Map<String, Any?>>?)?.map { it + ("teachdate" to dateOf(day(it["teachdate"] as String))) })
        }
        action("networkStudyRecord") { s, _ -> resp("ok", "成功", netStudyOf(s).ifEmpty { null }) }
        action("isPay") { s, r ->
            when {
                r.params["sfzmhm"] != s["idNumber"] -> resp("no", "证件号码与登录学员不符")
                s["paid"] != true -> resp("noPay", "请先缴费")
                else -> resp("ok", "可以预约", "order")
            }
        }
        action("userUpdate") { s, r ->
            if (r.params["lxdh"].isNullOrBlank() || r.params["teachDept"].isNullOrBlank()) resp("fail", "联系电话和教学点不能为空")
            else { s["linkPhone"] = r.params["lxdh"]; s["teachDept"] = r.params["teachDept"]; resp("ok", "修改成功") }
        }
        action("submitSendBook") { s, r ->
            if (r.params["yjdz"].isNullOrBlank()) resp("fail", "邮寄地址不能为空")
            else {
                s["bookPick"] = mapOf("jsfs" to r.params["jsfs"], "yjdz" to r.params["yjdz"], "lxdh" to s["linkPhone"],
                    "lxdz" to s["linkAddress"], "createdate" to dateOf(java.util.Date()))
                resp("ok", "提交成功")
            }
        }
        action("bookDetail") { s, _ ->
            @Suppress("UNCHECKED_CAST")
            val pick = s["bookPick"] as Map<String, Any?>?
            // The pick with the book of the student's train type.
            if (pick == null) resp("fail", "暂无领书信息") else resp("ok", "成功", pick + (seed["books"] as Map<String, Map<String, Any?>>).getValue(s["trainType"] as String))
        }
        action("checkPayAndSendBook") { s, _ -> if (s["paid"] != true) resp("noPay", "请先缴费") else resp("ok", "可以领书", s["bookPick"]) }
        action("informUserPay") { s, _ -> s["offlinePay"] = true; resp("ok", "已通知驾校，请到驾校线下缴费") }
        action("informUserInfo") { s, _ -> resp("ok", "成功", trainRecordOf(s)) }
        action("saveStudyLog2") { s, r ->
            append(s, "studyLogs", mapOf("contentId" to r.params["contentid"], "mark" to r.params["mark"]))
            resp("ok", "学习记录已保存")
        }
    }

    // ---- envelopes ----
    private fun respond(data: Any?, message: String = "成功") =
        mapOf("data" to data, "message" to message, "stateCode" to "200", "success" to true, "total" to null)

    private fun failure(message: String, code: String = "500") =
        mapOf("data" to null, "message" to message, "stateCode" to code, "success" to false, "total" to null)

    private fun resp(code: String, message: String, result: Any? = null) = mapOf("resCode" to code, "resMsg" to message, "result" to result)

    /** A `.json` call of a signed-in student; an unknown token is refused with 401. */
    private fun student(path: String, work: (MutableMap<String, Any?>, Request) -> Any?) {
        routes[path] = { req -> studentOf(req)?.let { work(it, req) } ?: failure("登录已失效，请重新登录", "401") }
    }

    /** A `.action` call of a signed-in student; an unknown token answers the re-login code 12001. */
    private fun action(name: String, work: (MutableMap<String, Any?>, Request) -> Any?) {
        routes["/jx/$name.action"] = { req -> studentOf(req)?.let { work(it, req) } ?: resp("12001", "登录已失效，请重新登录") }
    }

    /**
     * Serves under [prefix]`<userId>/<name>.jpg` the base64 image that [find] gives for the student
     * and the name, decoded; 404 where there is none.
     */
    private fun image(prefix: String, find: (MutableMap<String, Any?>, String) -> Any?) {
        routes[prefix] = { req ->
            val (userId, name) = req.path.removePrefix(prefix).substringBeforeLast('.').split('/', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            students.values.firstOrNull { it["userId"] == userId }?.let { find(it, name) as String? }
                ?.let { java.util.Base64.getMimeDecoder().decode(it) } ?: NOT_FOUND
        }
    }

    /** Adds [entry] to the student's list under [key]. */
    @Suppress("UNCHECKED_CAST")
    private fun append(s: MutableMap<String, Any?>, key: String, entry: Any?) {
        (s.getOrPut(key) { ArrayList<Any?>() } as MutableList<Any?>).add(entry)
    }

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
        // Fees held in escrow (payType 2) are paid through the answered QR payload; fees paid to
        // the school directly (payType 1) need nothing more.
        return respond(if (req.params["payType"] == "2") "http://pay.example:7089/pay?studentId=$id" else null, "注册成功")
    }

    private fun login(req: Request): Any {
        required(req, "loginAccount", "password", "verifyCode")?.let { return failure(it) }
        val account = req.params.getValue("loginAccount")
        val student = students[account] ?: return failure("账号不存在")
        if (student["password"] != req.params["password"]) return failure("密码错误")
        if (verifyCodes[account] != req.params["verifyCode"]) return failure("验证码错误")
        verifyCodes.remove(account)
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
        return respond(null, "验证码已发送")
    }

    private fun changePassword(req: Request): Any {
        required(req, "loginAccount", "newPassword", "verifyCode")?.let { return failure(it) }
        val account = req.params.getValue("loginAccount")
        val student = students[account] ?: return failure("账号不存在")
        if (verifyCodes[account] != req.params["verifyCode"]) return failure("验证码错误")
        verifyCodes.remove(account)
        student["password"] = req.params["newPassword"]
        return respond("修改成功")
    }

    @Suppress("UNCHECKED_CAST")
    private fun loginAdmin(req: Request): Any {
        val admin = (seed["admins"] as List<Map<String, Any?>>).firstOrNull { it["USERNAME"] == req.params["userName"] }
            ?: return resp("fail", "账号不存在")
        if (admin["password"] != req.params["password"]) return resp("fail", "密码错误")
        return resp("ok", "登录成功", admin - "password")
    }

    /** The courseware list with this student's play results (1 = played to the end). */
    @Suppress("UNCHECKED_CAST")
    private fun coursewareOf(s: MutableMap<String, Any?>): List<Map<String, Any?>> {
        val played = s.getOrPut("played") { HashSet<String>() } as MutableSet<String>
        return (seed["courseware"] as List<Map<String, Any?>>).map { it + ("playResult" to if (it["courseWareId"] in played) 1 else 0) }
    }

    /** Operation 1 starts a courseware, 2 finishes it, 3 records a passed face check. */
    @Suppress("UNCHECKED_CAST")
    private fun playCourseware(s: MutableMap<String, Any?>, req: Request): Any {
        val id = req.params["coursewareId"]
        if (coursewareOf(s).none { it["courseWareId"] == id }) return failure("课件不存在")
        return when (req.params["operationType"]) {
            "1" -> { s["playing"] = id; respond("开始学习") }
            "2" -> {
                if (s["playing"] != id) return failure("请先开始学习该课件")
                (s["played"] as MutableSet<String>).add(id!!); s.remove("playing"); respond("学习完成")
            }
            "3" -> { append(s, "faceChecks", id to req.params["faceType"]); respond("人脸核验通过") }
            else -> failure("未知操作")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun capture(s: MutableMap<String, Any?>, req: Request): Any {
        required(req, "resourceKey", "resourceContent")?.let { return failure(it) }
        (s.getOrPut("captures") { HashMap<String, String>() } as MutableMap<String, String>)[req.params.getValue("resourceKey")] = req.params.getValue("resourceContent")
        return respond("已上传")
    }

    @Suppress("UNCHECKED_CAST")
    private fun faceCheck(req: Request): Any {
        val s = studentOf(req) ?: return failure("登录已失效，请重新登录", "401")
        val key = req.path.removePrefix("/app/crm/student/face/check/").removeSuffix(".json")
        val captured = (s["captures"] as Map<String, String>?)?.containsKey(key) == true
        return respond(mapOf("status" to if (captured) 1 else 0, "resourceUrl" to if (captured) "http://api.training.example:7701/capture/${s["userId"]}/$key.jpg" else null))
    }

    /** Starts a payment; it stays unpaid here: only a test's own [markPaid] marks a student paid. */
    private fun startPay(s: MutableMap<String, Any?>, req: Request): Any {
        val order = "P" + System.nanoTime()
        s["pendingOrder"] = order
        return when (req.params["payWayType"]) {
            "1" -> respond(anyAdapter.toJson(mapOf("sign" to "stub-sign", "timestamp" to (System.currentTimeMillis() / 1000).toString(),
                "noncestr" to order, "partnerid" to "stub-partner", "prepayid" to order, "package" to "Sign=WXPay",
                "appid" to "stub-wechat-app", "extdata" to s["idNumber"])))
            "2" -> respond("app_id=stub-alipay-app&out_trade_no=$order&total_amount=${seed["payAmount"]}&subject=learner")
            else -> failure("不支持的支付方式")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invoiceUrl(req: Request): Any {
        val s = studentOf(req) ?: return failure("登录已失效，请重新登录", "401")
        val number = req.path.removePrefix("/app/trade/student/invoice/").removeSuffix("/getUrl.json")
        if ((s["invoices"] as List<Map<String, Any?>>?).orEmpty().none { it["orderNumber"] == number }) return failure("发票不存在")
        return respond("http://api.training.example:7701/invoice/$number.pdf")
    }

    private fun classOrderOf(c: Map<String, Any?>) = mapOf("ID" to c["ID"], "ROOMID" to c["ROOMID"],
        "TEACHDATE" to dateOf(day(c["TEACHDATE"] as String)), "REMAINCOUNT" to c["REMAINCOUNT"],
        "KEJIANID" to c["KEJIANID"], "YWLX" to c["YWLX"], "STARTTIME" to c["STARTTIME"])

    @Suppress("UNCHECKED_CAST")
    private fun bookClass(s: MutableMap<String, Any?>, req: Request): Any {
        if (s["paid"] != true) return resp("noPay", "请先缴费")
        val c = classes.firstOrNull { it["ID"] == req.params["teachId"] } ?: return resp("fail", "课程不存在")
        val bookings = s.getOrPut("bookings") { ArrayList<Any>() } as MutableList<Map<String, Any?>>
        if (bookings.any { it["TEACHDETAILID"] == c["ID"] }) return resp("fail", "您已预约该课程")
        val remain = (c["REMAINCOUNT"] as Number).toInt()
        if (remain <= 0) return resp("fail", "名额已满")
        c["REMAINCOUNT"] = remain - 1
        bookings.add(mapOf("AMPM" to c["AMPM"], "CREATETIME" to dateOf(java.util.Date()), "ENDTIME" to c["ENDTIME"],
            "ID" to "Y" + System.nanoTime(), "KEJIANID" to c["KEJIANID"], "LENGTHTIME" to c["LENGTHTIME"], "REMARK" to "",
            "ROOMID" to c["ROOMID"], "STARTTIME" to c["STARTTIME"], "STUDYSTATE" to "0", "TEACHDATE" to dateOf(day(c["TEACHDATE"] as String)),
            "TEACHDETAILID" to c["ID"], "TOTALCOUNT" to c["TOTALCOUNT"], "USERID" to s["userId"]))
        return resp("ok", "预约成功")
    }

    private fun store(s: MutableMap<String, Any?>, req: Request, field: String, key: String, done: String): Any {
        if (req.params[field].isNullOrBlank()) return resp("fail", "图片不能为空")
        s[key] = req.params[field]
        return resp("ok", done)
    }

    /** The finished courseware, each with the face photos taken while it played. */
    @Suppress("UNCHECKED_CAST")
    private fun netStudyOf(s: MutableMap<String, Any?>): List<Map<String, Any?>> {
        val faces = (s["faces"] as List<Map<String, Any?>>?).orEmpty()
        return coursewareOf(s).filter { it["playResult"] == 1 }.map { c ->
            val photos = faces.filter { it["contentId"] == c["courseWareId"] }.mapIndexed { i, _ -> "http://api.training.example:7701/face/${s["userId"]}/${c["courseWareId"]}_$i.jpg" }
            mapOf("content_id" to c["courseWareId"], "finishtime" to today(), "ispass" to "1", "photo1" to photos.getOrNull(0),
                "photo2" to photos.getOrNull(1), "photo3" to photos.getOrNull(2), "study_log_id" to "L" + c["courseWareId"],
                "title" to c["courseWareName"], "user_id" to s["userId"], "video_user_time" to c["videoDuration"].toString())
        }
    }

    private fun trainRecordOf(s: Map<String, Any?>) = mapOf("cclzrq" to s["createDate"], "coachPath" to signOf(s, "coach"), "createDate" to dateOf(day(s["createDate"] as String)),
        "fzjg" to "京A", "id" to "R" + s["userId"], "isNew" to "0", "is_valid" to "1", "legalPath" to signOf(s, "legal"), "lxdh" to s["linkPhone"],
        "lxdz" to s["linkAddress"], "personalPhotoPath" to "", "register" to nameOf("schools", s["schoolId"]), "school" to nameOf("schools", s["schoolId"]),
        "sfzmhm" to s["idNumber"], "shoolPath" to signOf(s, "seal"), "shyPath" to signOf(s, "examiner"), "teachdept" to s["teachDept"], "userType" to (s["recordType"] ?: "A1"),
        "username" to s["userRealName"], "zjcx" to s["trainType"], "zjlx" to s["idNumberType"], "zsdz" to s["linkAddress"])

    private fun day(text: String): java.util.Date = java.text.SimpleDateFormat("yyyy-MM-dd").parse(text)

    /** A java.util.Date as the bean fields the app's Date entity reads. */
    @Suppress("DEPRECATION")
    private fun dateOf(d: java.util.Date) = mapOf("date" to d.date, "day" to d.day, "hours" to d.hours, "minutes" to d.minutes,
        "month" to d.month, "nanos" to 0, "seconds" to d.seconds, "time" to d.time, "timezoneOffset" to d.timezoneOffset, "year" to d.year)

    /** What a payment notice would do; only tests call it. */
    @Synchronized
    fun markPaid(idNumber: String) {
        students.getValue(idNumber)["paid"] = true
    }

    private fun userOf(s: Map<String, Any?>, token: String) = mapOf(
        "city" to s["linkAddress"], "createDate" to s["createDate"], "lxdh" to s["linkPhone"],
        "school" to nameOf("schools", s["schoolId"]), "sfzmhm" to s["idNumber"],
        "teachdept" to s["teachDept"], "token" to token, "userId" to s["userId"], "userType" to "1",
        "username" to s["userRealName"], "zjcx" to s["trainType"], "isNew" to "0")

    @Suppress("UNCHECKED_CAST")
    private fun nameOf(list: String, id: Any?) =
        (seed[list] as List<Map<String, Any?>>).firstOrNull { it["id"] == id }?.get("desc") ?: id

    /** The school's signatures and seal on the training record: one placeholder image, served under /school/. */
    private fun signOf(s: Map<String, Any?>, who: String) = "http://api.training.example:7701/school/${s["schoolId"]}/$who.png"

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
        val route = routes[req.path] ?: routes.entries.firstOrNull { it.key.endsWith("/") && req.path.startsWith(it.key) }?.value
        val answer = synchronized(this) { route?.invoke(req) }
        val found = route != null && answer !== NOT_FOUND
        val bytes = answer as? ByteArray ?: (if (!found) "{}" else anyAdapter.toJson(answer)).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (answer is ByteArray) "image/png" else "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(if (found) 200 else 404, bytes.size.toLong())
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
        private const val STATE = "stubs.ApiStub.state"
        private val NOT_FOUND = Any()

        /** The stand-in running in this JVM, if this JVM started it. */
        @JvmStatic
        var running: ApiStub? = null
            private set

        /** Starts the stand-in unless one already listens on its port. */
        @JvmStatic
        @Synchronized
        fun ensureRunning(): ApiStub? {
            if (running == null) {
                val startedInThisJvm = System.getProperties().containsKey(STATE)
                val stub = ApiStub(File(System.getProperty("stubs.dir", "stubs"), "server/seed.json"))
                try {
                    stub.start()
                } catch (e: BindException) {
                    // Another sandbox of this JVM serves it, with the same state; or another process does.
                    if (!startedInThisJvm) return null
                }
                running = stub
            }
            return running
        }
    }
}
