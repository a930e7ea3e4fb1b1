/*
 * Reply listing records, each with a Long amount, a bankCard and a createTime string.
 */
package com.yct.jwzj.model.response

class TxRecordResponse(val data: List<TxRecord>?) : YctResponse() {

    data class TxRecord(val amount: Long, val bankCard: String, val createTime: String)
}
