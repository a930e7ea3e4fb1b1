/*
 * Reply whose nullable data holds a member's growthValue and memberLevel.
 */
package com.yct.jwzj.model.response

class AchievementResponse(val data: Achievement?) : YctResponse() {

    data class Achievement(val growthValue: Double, val memberLevel: Int)
}
