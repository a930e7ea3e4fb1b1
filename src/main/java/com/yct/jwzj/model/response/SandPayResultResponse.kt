/*
 * Reply whose nullable data is a PayResult for one orderId.
 */
package com.yct.jwzj.model.response

class SandPayResultResponse(val data: PayResult?) : YctResponse()
