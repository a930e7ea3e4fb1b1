/*
 * An announcement keyed by aaNo, with its title and content.
 */
package com.yct.jwzj.model.response

data class Announce(val aaNo: String, val title: String, val content: String)
