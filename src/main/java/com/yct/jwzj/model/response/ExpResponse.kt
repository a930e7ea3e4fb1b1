/*
 * Reply with an order's expressNo and its list of trace lines.
 */
package com.yct.jwzj.model.response

class ExpResponse(val data: Exp?) : YctResponse() {

    data class Exp(val expressNo: String, val traces: List<String>)
}
