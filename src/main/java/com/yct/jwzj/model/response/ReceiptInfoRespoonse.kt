/*
 * Reply with one Receipt whose fields are all nullable, so a receipt saved with only some fields
 * reads back with the rest null.
 */
package com.yct.jwzj.model.response

class ReceiptInfoRespoonse(val data: Receipt?) : YctResponse() {

    data class Receipt(
        val memberOrderNo: String?, val comName: String?, val taxNum: String?, val invoiceType: Int?,
        val invoiceTitle: Int?, val email: String?, val officePhone: String?, val officeAddress: String?,
        val bankAddress: String?, val bankcard: String?, val fabId: Long?, val content: Int?
    )
}
