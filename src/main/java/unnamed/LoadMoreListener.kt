/*
 * A one-method interface; implementers put their loading of further content in onLoadMore.
 */
package unnamed

interface LoadMoreListener {
    fun onLoadMore()
}
