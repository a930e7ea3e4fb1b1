/*
 * Reply whose nullable data is a PayResult: an orderId and a paid flag.
 */
package com.yct.jwzj.model.response

class HeliOrderPayResultResponse(val data: PayResult?) : YctResponse()
