/*
 * Reply listing bankbook entries: a dealTime string, a signed money amount and notes.
 */
package com.yct.jwzj.model.response

class WalletDetailResponse(val data: List<Bankbook>?) : YctResponse() {

    data class Bankbook(val dealTime: String, val money: Double, val notes: String)
}
