/*
 * Reply whose nullable data is a list of Member records.
 */
package com.yct.jwzj.model.response

class FriendsResponse(val data: List<Member>?) : YctResponse()
