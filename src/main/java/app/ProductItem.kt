/*
 * Empty ProductItem type passed to CategoryActionListener.onPositionItemClicked.
 */
package app

class ProductItem
