package cs367.p2;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * List of DoubleListnode links from head to tail. Every change sets both the next and prev sides
 * of the links it touches.
 */
public class DoubleLinkedList<E> implements SimpleList<E> {

  private DoubleListnode<E> head, tail;
  private int size;

  public void add(E data) {
    add(size, data);
  }

  /**
   * Inserts data before the node at index; an index equal to size() appends, and node(index)
   * rejects any other index outside the list.
   */
  public void add(int index, E data) {
    DoubleListnode<E> next = index == size ? null : node(index);
    DoubleListnode<E> prev = next == null ? tail : next.getPrev();
    DoubleListnode<E> node = new DoubleListnode<E>(prev, data, next);
    if (prev == null) head = node;
    else prev.setNext(node);
    if (next == null) tail = node;
    else next.setPrev(node);
    size++;
  }

  public boolean contains(Object needle) {
    for (E data: this)
      if (Objects.equals(needle, data)) return true;
    return false;
  }

  public E get(int index) {
    return node(index).getData();
  }

  public boolean isEmpty() {
    return size == 0;
  }

  public Iterator<E> iterator() {
    return new Iterator<E>() {
      private DoubleListnode<E> next = head;

      public boolean hasNext() {
        return next != null;
      }

      public E next() {
        if (next == null) throw new NoSuchElementException();
        E data = next.getData();
        next = next.getNext();
        return data;
      }
    };
  }

  /**
   * The node at index, which must lie in 0..size()-1.
   */
  private DoubleListnode<E> node(int index) {
    if (index < 0 || index >= size)
      throw new IndexOutOfBoundsException(String.format("index %d of size %d", index, size));
    DoubleListnode<E> node = head;
    for (int i = 0; i < index; i++)
      node = node.getNext();
    return node;
  }

  public E remove(int index) {
    DoubleListnode<E> node = node(index);
    DoubleListnode<E> prev = node.getPrev(), next = node.getNext();
    if (prev == null) head = next;
    else prev.setNext(next);
    if (next == null) tail = prev;
    else next.setPrev(prev);
    size--;
    return node.getData();
  }

  public void set(int index, E data) {
    node(index).setData(data);
  }

  public int size() {
    return size;
  }

}
