/*
 * Drives one member's session against MockWebServer, dispatched by an in-memory Backend, through
 * the ApiService that ApiFactory builds for its root URL. Order matters: registering needs the
 * code sendVerifyCode produced, and getMemberInfo needs the userCode and token from login.
 */
package app.api

import com.yct.jwzj.model.response.VersionResponse
import okhttp3.mockwebserver.MockWebServer
import stubs.Backend

/** Starts the stand-in backend, builds ApiService against it and makes a few calls, printing what comes back. */
fun main() {
    val backend = Backend().apply { version = VersionResponse.Version(2, "http://localhost/shop-2.apk") }
    val server = MockWebServer().apply { dispatcher = backend }
    val api = ApiFactory.create(server.url("/").toString())
    val phone = "13800000001"
    println("version newer than 1: ${api.getVersion(1).blockingFirst().data}")
    println("send code: ${api.sendVerifyCode(phone, "example", 1, System.currentTimeMillis()).blockingFirst().code}")
    // Read from Backend's record of sent codes; getValue throws if no code went to this phone.
    val code = backend.codes.getValue(phone)
    val registered = api.registerMember("", code, phone, "secret", "example", System.currentTimeMillis()).blockingFirst()
    println("register $phone: ${registered.code}")
    val login = api.login(phone, "secret").blockingFirst().data!!
    println("login: userCode ${login.userCode}, token ${login.token}")
    println("member info: ${api.getMemberInfo(login.userCode, login.token).blockingFirst().data}")
    server.shutdown()
}
