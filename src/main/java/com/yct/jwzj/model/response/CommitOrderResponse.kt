/*
 * Reply carrying the single Order that committing a cart creates.
 */
package com.yct.jwzj.model.response

class CommitOrderResponse(val data: Order?) : YctResponse()
