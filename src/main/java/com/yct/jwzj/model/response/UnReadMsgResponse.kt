/*
 * Reply whose nullable data is a count, as an Int.
 */
package com.yct.jwzj.model.response

class UnReadMsgResponse(val data: Int?) : YctResponse()
