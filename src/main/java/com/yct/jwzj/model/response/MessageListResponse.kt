/*
 * Reply whose nullable data is a list of Announce entries.
 */
package com.yct.jwzj.model.response

class MessageListResponse(val data: List<Announce>?) : YctResponse()
