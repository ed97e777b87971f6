package collections.persistent

import L5.e_2

class PersistentTrieIterator(root: Array<Any?>, index: Int, size: Int,
                             var height: Int) : TrieIteratorBase(index, size) {

  var path = arrayOfNulls<Any?>(height)
  var atEnd = index == size

  init {
    // preparing iteration path for given index
    path[0] = root
    // When starting at the end, the path is built for the last element, so a first previous() can
    // read it without realigning.
    val low = if (index == size) 1 else 0
    val startIndex = index - low
    fillPath(startIndex, 1)
  }

  fun currentValue(): Any? {
    // position inside the leaf node
    val seg = index and 0x1f
    val leaf = path[height - 1] as Array<Any?>
    return leaf[seg]
  }

  override fun next(): Any? {
    if (!hasNext()) throw NoSuchElementException()
    val res = currentValue()
    index++
    if (index == size) {
      // this is the last element. keeping the current trie path intact for any further *previous()* calls
      atEnd = true
    } else {
      alignPath(0)
    }
    return res
  }

  override fun previous(): Any? {
    if (!hasPrevious()) throw NoSuchElementException()
    index--
    return if (atEnd) {
      // last element is already on the correct path
      atEnd = false
      currentValue()
    } else {
      // Stepping back checks for 31 where stepping forward checks for 0, the slot reached after
      // crossing a node boundary.
      alignPath(31)
      currentValue()
    }
  }

  /**
   * Populate the parents with children
   */
  fun fillPath(startIndex: Int, start: Int) {
    var cursor = start
    var shift = 5 * (height - cursor)
    var i = startIndex
    while (cursor < height) {
      val node = path[cursor - 1] as Array<Any?>
      val seg = e_2.N(i, shift)
      path[cursor] = node[seg]
      cursor++
      shift -= 5
    }
  }

  /**
   * Aligning current path to equalize leading items
   */
  fun alignPath(value: Int) {
    var shift = 0
    while (e_2.N(index, shift) == value) {
      shift += 5
    }
    if (shift > 0) {
      val parentOffset = height - 1 - (shift / 5)
      fillPath(index, parentOffset + 1)
    }
  }
}
