/*
 * Holds one value of a doubly linked list with links to the previous and next nodes. Each setter
 * changes only this node's own field. Callers must update both neighbours' links to keep the chain
 * consistent.
 */
package cs367.p2;

public final class DoubleListnode<E> {

  private E data;
  private DoubleListnode<E> next, prev;

  public DoubleListnode(DoubleListnode<E> prev, E data, DoubleListnode<E> next) {
    this.data = data;
    this.next = next;
    this.prev = prev;
  }
  
  public DoubleListnode(E data) {
    this(null, data, null);
  }
  
  public E getData() {
    return data;
  }

  public DoubleListnode<E> getNext() {
    return next;
  }

  public DoubleListnode<E> getPrev() {
    return prev;
  }

  public void setData(E data) {
    this.data = data;
  }

  public void setNext(DoubleListnode<E> next) {
    this.next = next;
  }

  public void setPrev(DoubleListnode<E> prev) {
    this.prev = prev;
  }

  @Override
  public String toString() {
    // A null payload prints as "(null)" instead of throwing, so whole lists of nodes stay
    // printable.
    return data == null ? "(null)" : data.toString();
  }

}
