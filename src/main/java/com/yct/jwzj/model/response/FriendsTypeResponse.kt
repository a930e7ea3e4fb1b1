/*
 * Reply counting members per memberLevel, one FriendsType for each level.
 */
package com.yct.jwzj.model.response

class FriendsTypeResponse(val data: List<FriendsType>?) : YctResponse() {

    data class FriendsType(val memberLevel: Int, val count: Int)
}
