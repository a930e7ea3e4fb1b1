/*
 * A product category; parentId is null for a top-level one.
 */
package com.yct.jwzj.model.response

data class Category(val id: Long, val name: String, val parentId: Long?)
