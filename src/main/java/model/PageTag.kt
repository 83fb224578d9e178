/*
 * Page tag; PageDetailContent draws each one as "#" plus its name.
 */
package model

class PageTag(val id: Int? = null, val name: String? = null)
