/*
 * Reply whose nullable data is a single Announce.
 */
package com.yct.jwzj.model.response

class MessageInfoResponse(val data: Announce?) : YctResponse()
