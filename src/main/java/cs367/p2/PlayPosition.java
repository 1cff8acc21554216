/*
 * Tracks one part's progress during a performance. It holds the part's musician, a notes iterator
 * taken once at construction, and the beat when the next note starts, which begins at 0 and is
 * advanced through the setter.
 */
package cs367.p2;

import java.util.Iterator;

public class PlayPosition {

  private int nextNoteChange = 0;

  public final Iterator<Note> notes;
  public final Musician player;

  public PlayPosition(AbstractPart part) {
    player = part.getPlayer();
    notes = part.iterator();
  }

  public int getNextNoteChange() {
    return nextNoteChange;
  }

  public void setNextNoteChange(int nextNoteChange) {
    this.nextNoteChange = nextNoteChange;
  }

  @Override
  public String toString() {
    // Once the iterator is exhausted the stored beat is no longer reported.
    return notes.hasNext()
      ? String.format(
          "%s with next note at beat %d",
          player,
          nextNoteChange)
      : String.format("%s with no next note", player);
  }

}
