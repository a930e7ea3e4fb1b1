/*
 * Reply whose nullable data is a list of Order records.
 */
package com.yct.jwzj.model.response

class OrderInfoResponse(val data: List<Order>?) : YctResponse()
