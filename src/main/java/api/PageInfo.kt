package api

/** Paging as the API returns it; either value may be missing. */
data class PageInfo(val limit: Int?, val offset: Int?)
