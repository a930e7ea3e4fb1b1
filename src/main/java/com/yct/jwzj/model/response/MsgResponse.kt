/*
 * Reply listing a member's messages; isRead is 0 for unread and 1 for read.
 */
package com.yct.jwzj.model.response

class MsgResponse(val data: List<Msg>?) : YctResponse() {

    data class Msg(val uniNo: String, val mesCategory: String, val content: String, val isRead: Int)
}
