/*
 * A member's public record; petName is null until one is set.
 */
package com.yct.jwzj.model.response

data class Member(val userCode: String, val loginPhone: String, val petName: String?, val memberLevel: Int)
