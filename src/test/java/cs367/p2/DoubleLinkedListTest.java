/*
 * Exercises DoubleLinkedList through the SimpleList interface: inserts and removes at the head,
 * middle and tail, reads the order back by iteration, and checks that out-of-range indexes throw
 * and leave the list unchanged.
 */
package cs367.p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DoubleLinkedListTest {

  /**
   * Collects what the iterator yields, so the order is read by following next links from the head.
   */
  private static List<String> walk(SimpleList<String> list) {
    List<String> items = new ArrayList<String>();
    for (String item: list)
      items.add(item);
    return items;
  }

  @Test
  public void insertsAndRemovesAtEveryPositionKeepingBothLinks() {
    SimpleList<String> list = new DoubleLinkedList<String>();
    list.add("c");
    list.add(0, "a");
    list.add(1, "b");
    // Index 3 equals the size here, so e is appended; the add at 3 below then goes before e,
    // giving a b c d e.
    list.add(3, "e");
    list.add(3, "d");
    assertEquals(List.of("a", "b", "c", "d", "e"), walk(list));
    assertEquals("e", list.remove(4));
    assertEquals("a", list.remove(0));
    assertEquals("c", list.remove(1));
    list.add("f");
    list.add(0, "z");
    list.set(1, "y");
    assertEquals(List.of("z", "y", "d", "f"), walk(list));
    assertEquals("f", list.get(3));
    // A distinct String object is still found, since contains compares with equals.
    assertTrue(list.contains(new String("d")));
    assertFalse(list.contains("a"));
  }

  @Test
  public void rejectsIndexesOutsideTheList() {
    SimpleList<String> list = new DoubleLinkedList<String>();
    list.add("a");
    // Add at 2 fails on a one-item list, because only an index equal to the size appends.
    Runnable[] calls = {
      () -> list.add(2, "x"), () -> list.add(-1, "x"), () -> list.get(1),
      () -> list.set(-1, "x"), () -> list.remove(1),
    };
    for (Runnable call: calls) {
      try {
        call.run();
        fail("no IndexOutOfBoundsException");
      }
      catch (IndexOutOfBoundsException e) {
        assertEquals(List.of("a"), walk(list));
      }
    }
  }

}
