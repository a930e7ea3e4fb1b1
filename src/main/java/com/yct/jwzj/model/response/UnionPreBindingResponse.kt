/*
 * Reply whose nullable data is one string; the tests pass it to confirmBindCard as the orderId.
 */
package com.yct.jwzj.model.response

class UnionPreBindingResponse(val data: String?) : YctResponse()
