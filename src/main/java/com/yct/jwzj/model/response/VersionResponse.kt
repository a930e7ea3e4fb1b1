/*
 * Reply holding a Long versionCode and its url in nullable data.
 */
package com.yct.jwzj.model.response

class VersionResponse(val data: Version?) : YctResponse() {

    data class Version(val versionCode: Long, val url: String)
}
