/*
 * Empty listener type that ProductPagingSource holds.
 */
package listeners

interface ProductListener
