/*
 * A member's message for addMessage, filed under mesCategory, with userId and token.
 */
package com.yct.jwzj.model.request

data class AddMsgRequest(val userId: String, val token: String, val mesCategory: String, val content: String)
