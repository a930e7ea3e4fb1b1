/*
 * Reply whose nullable data is one Member record.
 */
package com.yct.jwzj.model.response

class MemberInfoResponse(val data: Member?) : YctResponse()
