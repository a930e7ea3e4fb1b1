/*
 * Reply whose nullable data is a single Boolean answer.
 */
package com.yct.jwzj.model.response

class IsDrawResponse(val data: Boolean?) : YctResponse()
