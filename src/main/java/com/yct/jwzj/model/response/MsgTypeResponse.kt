/*
 * Reply listing message categories, each a mesCategory key and a name.
 */
package com.yct.jwzj.model.response

class MsgTypeResponse(val data: List<MsgType>?) : YctResponse() {

    data class MsgType(val mesCategory: String, val name: String)
}
