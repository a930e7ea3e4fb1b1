/*
 * Reply bundling a category list and a product list in one Home.
 */
package com.yct.jwzj.model.response

class HomeResponse(val data: Home?) : YctResponse() {

    data class Home(val categories: List<Category>, val products: List<Product>)
}
