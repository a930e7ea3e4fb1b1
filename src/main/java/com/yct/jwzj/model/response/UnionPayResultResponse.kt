/*
 * Reply whose nullable data is a PayResult with its paid flag.
 */
package com.yct.jwzj.model.response

class UnionPayResultResponse(val data: PayResult?) : YctResponse()
