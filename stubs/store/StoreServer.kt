// Stand-in for the store's server, on this machine: /categories answers the categories of store.json
// nested by parent; /products answers the products of ?category, matching ?search, sorted by
// ?order_by (title, else id) and ?order, one ?page of ?per_page at a time.
package store

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class StoreServer : AutoCloseable {
    private class Category(val id: Int, val name: String, val parent: Int)

    private class Product(val id: Int, val name: String, val category: Int)

    private class Store(val categories: List<Category>, val products: List<Product>)

    private val store = Gson().fromJson(javaClass.getResource("/store.json")!!.readText(), Store::class.java)
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
    val url get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/categories") { reply(it, children(0)) }
        server.createContext("/products") { exchange ->
            val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            var products = store.products.filter { query["category"] == null || it.category.toString() == query["category"] }
                .filter { it.name.contains(query["search"].orEmpty(), ignoreCase = true) }
                .sortedWith(if (query["order_by"] == "title") compareBy<Product> { it.name } else compareBy { it.id })
            if (query["order"] == "desc") products = products.reversed()
            val perPage = query["per_page"]?.toInt() ?: 10
            val page = query["page"]?.toInt() ?: 1
            reply(exchange, products.drop((page - 1) * perPage).take(perPage).map { mapOf("name" to it.name) })
        }
        server.start()
    }

    private fun children(parent: Int): List<Map<String, Any>> =
        store.categories.filter { it.parent == parent }
            .map { mapOf("term_id" to it.id, "name" to it.name, "parent" to it.parent, "children" to children(it.id)) }

    private fun reply(exchange: HttpExchange, body: Any) {
        val bytes = Gson().toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() = server.stop(0)
}
