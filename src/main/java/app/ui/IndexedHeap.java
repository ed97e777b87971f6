/*
 * Keeps HeapNode items in an array-backed binary min-heap ordered by compareTo, with the smallest
 * node at index 0. Each node records its owner and its own slot, and swap keeps that slot current
 * on every move, so removeAt can take a node straight from its index. add appends a node and sifts
 * it up. removeAt moves the last node into the hole and sifts it up or down. The size lives in a
 * volatile field, read and written through an AtomicIntegerFieldUpdater.
 */
package app.ui;

import app.util.AppUtils;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import scheduling.HeapNode;
import scheduling.HeapOwner;

public class IndexedHeap implements HeapOwner {
      public static final AtomicIntegerFieldUpdater _size$FU = AtomicIntegerFieldUpdater.newUpdater(IndexedHeap.class, "_size");
      private volatile int _size;
      /**
       * Created on first add with 4 slots, and slots at or past the size are null. Slot i has
       * children at 2i+1 and 2i+2 and its parent at (i-1)/2; for example, slot 2 has children 5
       * and 6.
       */
      public HeapNode[] items;

      /**
       * Takes ownership of the node, then fills the first free slot and sifts the node up. For
       * example, with size 4 in a 4-slot array, the array is copied to 8 slots and the node goes
       * to index 4.
       */
      public final void add(HeapNode node) {
            node.setOwner((HeapOwner) this);
            HeapNode[] heap = items;
            AtomicIntegerFieldUpdater size = _size$FU;
            if (heap == null) {
                  heap = new HeapNode[4];
                  items = heap;
            } else if (size.get(this) >= heap.length) {
                  Object[] grown = Arrays.copyOf(heap, size.get(this) * 2);
                  AppUtils.requireNonNullConcat(grown, "copyOf(this, newSize)");
                  heap = (HeapNode[]) grown;
                  items = heap;
            }
            int index = size.get(this);
            size.set(this, index + 1);
            heap[index] = node;
            node.index = index;
            siftUp(index);
      }

      /**
       * The index must name a filled slot, and the array must exist. The size drops first, so it
       * then names the last slot. Unless the last slot is the one being removed, its node is
       * swapped into the hole and heap order is restored. The node left in the last slot is
       * detached, given index -1 and cleared from the array.
       */
      public final HeapNode removeAt(int index) {
            HeapNode[] heap = items;
            AppUtils.requireNonNull(heap);
            AtomicIntegerFieldUpdater size = _size$FU;
            size.set(this, size.get(this) - 1);
            if (index < size.get(this)) {
                  swap(index, size.get(this));
                  int parent = (index - 1) / 2;
                  // The moved-in last node goes up if it beats its parent, otherwise down.
                  sifted: {
                        if (index > 0) {
                              HeapNode current = heap[index];
                              AppUtils.requireNonNull(current);
                              HeapNode parentNode = heap[parent];
                              AppUtils.requireNonNull(parentNode);
                              if (current.compareTo(parentNode) < 0) {
                                    swap(index, parent);
                                    siftUp(parent);
                                    break sifted;
                              }
                        }
                        // Sift down: swap with the smaller child until neither child is smaller; a
                        // child that compares equal stops the loop.
                        while (true) {
                              int doubled = index * 2;
                              int child = doubled + 1;
                              if (child >= size.get(this)) {
                                    break;
                              }
                              HeapNode[] currentItems = items;
                              AppUtils.requireNonNull(currentItems);
                              int right = doubled + 2;
                              if (right < size.get(this)) {
                                    HeapNode rightNode = currentItems[right];
                                    AppUtils.requireNonNull(rightNode);
                                    HeapNode leftNode = currentItems[child];
                                    AppUtils.requireNonNull(leftNode);
                                    if (rightNode.compareTo(leftNode) < 0) {
                                          child = right;
                                    }
                              }
                              HeapNode current = currentItems[index];
                              AppUtils.requireNonNull(current);
                              HeapNode childNode = currentItems[child];
                              AppUtils.requireNonNull(childNode);
                              if (current.compareTo(childNode) <= 0) {
                                    break;
                              }
                              swap(index, child);
                              index = child;
                        }
                  }
            }
            HeapNode removed = heap[size.get(this)];
            AppUtils.requireNonNull(removed);
            removed.setOwner(null);
            removed.index = -1;
            heap[size.get(this)] = null;
            return removed;
      }

      /**
       * Climbs toward the root while the parent compares greater; a parent that compares equal
       * stops the climb.
       */
      public final void siftUp(int index) {
            while (index > 0) {
                  HeapNode[] heap = items;
                  AppUtils.requireNonNull(heap);
                  int parent = (index - 1) / 2;
                  HeapNode parentNode = heap[parent];
                  AppUtils.requireNonNull(parentNode);
                  HeapNode node = heap[index];
                  AppUtils.requireNonNull(node);
                  if (parentNode.compareTo(node) <= 0) {
                        return;
                  }
                  swap(index, parent);
                  index = parent;
            }
      }

      /**
       * Both slots must hold nodes. Each node's index is rewritten to its new slot, so removeAt
       * can keep finding nodes by index.
       */
      public final void swap(int first, int second) {
            HeapNode[] heap = items;
            AppUtils.requireNonNull(heap);
            HeapNode secondNode = heap[second];
            AppUtils.requireNonNull(secondNode);
            HeapNode firstNode = heap[first];
            AppUtils.requireNonNull(firstNode);
            heap[first] = secondNode;
            heap[second] = firstNode;
            secondNode.index = first;
            firstNode.index = second;
      }
}
