/*
 * Declares an index-based list contract, iterable in order, for adding, reading, replacing and
 * removing elements by position.
 */
package cs367.p2;

public interface SimpleList<E> extends Iterable<E> {

  public void add(E data);

  public void add(int index, E data);

  public boolean contains(Object needle);

  public E get(int index);

  public boolean isEmpty();

  public E remove(int index);

  public void set(int index, E data);

  public int size();

}
