/*
 * Reply listing payment ways, each an Int payWay and a name.
 */
package com.yct.jwzj.model.response

class PaywayResponse(val data: List<Payway>?) : YctResponse() {

    data class Payway(val payWay: Int, val name: String)
}
