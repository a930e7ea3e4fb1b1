/*
 * Reply with a balance and a bankName and bankCard, either of which may be null.
 */
package com.yct.jwzj.model.response

class RedrawInfoResponse(val data: RedrawInfo?) : YctResponse() {

    data class RedrawInfo(val balance: Double, val bankName: String?, val bankCard: String?)
}
