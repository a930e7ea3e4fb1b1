package com.yct.jwzj.model.response

/** Every answer of the backend: [code] 200 is success, 401 a stale token, 400 a refusal that [msg] explains. */
open class YctResponse(val code: Int = 200, val msg: String? = null)
