/*
 * Reply giving the userCode and token that later member calls send.
 */
package com.yct.jwzj.model.response

class LoginResponse(val data: Login?) : YctResponse() {

    data class Login(val userCode: String, val token: String)
}
