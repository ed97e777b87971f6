package model

/** A page of a list: its first index and its size. */
data class PageRange(val offset: Int, val limit: Int)
