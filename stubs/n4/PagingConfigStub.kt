// Stand-in for the paging library's config under its short name: hands on to androidx.paging.PagingConfig.
package n4

import androidx.paging.PagingConfig

fun z1_2() = PagingConfig(pageSize = paging.ProductPagingSource.PAGE_SIZE, enablePlaceholders = false)
