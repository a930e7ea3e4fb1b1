/*
 * Reply whose nullable data is one Member record.
 */
package com.yct.jwzj.model.response

class UpdateUserInfoResponse(val data: Member?) : YctResponse()
