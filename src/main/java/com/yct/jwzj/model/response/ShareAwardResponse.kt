/*
 * Reply listing awards, each a memberOrderNo and its amount.
 */
package com.yct.jwzj.model.response

class ShareAwardResponse(val data: List<ShareAward>?) : YctResponse() {

    data class ShareAward(val memberOrderNo: String, val amount: Double)
}
