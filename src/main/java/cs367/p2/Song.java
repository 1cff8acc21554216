package cs367.p2;

import java.util.Iterator;

/**
 * Parts in the order they were added, performed together from beat 0.
 */
public class Song implements AbstractSong {

  private final SimpleList<AbstractPart> parts = new DoubleLinkedList<AbstractPart>();

  public void addPart(AbstractPart part) {
    parts.add(part);
  }

  public Iterator<AbstractPart> iterator() {
    return parts.iterator();
  }

  /**
   * Prints every note of every part in beat order, and within one beat in the order the parts were
   * added. Nothing is printed when a part is not playable.
   */
  public void perform() throws BadMusicException {
    SimpleList<PlayPosition> positions = new DoubleLinkedList<PlayPosition>();
    for (AbstractPart part: parts) {
      if (!part.isPlayable()) {
        Musician player = part.getPlayer();
        throw new BadMusicException(String.format(
            "part for %s is not playable", player == null ? "nobody" : player));
      }
      positions.add(new PlayPosition(part));
    }
    for (int beat = 0; beat < Integer.MAX_VALUE; ) {
      int nextBeat = Integer.MAX_VALUE;
      for (PlayPosition position: positions) {
        if (position.notes.hasNext() && position.getNextNoteChange() == beat) {
          Note note = position.notes.next();
          PerformancePrinter.printEvent(beat, position.player, note);
          position.setNextNoteChange(beat + note.getBeats());
        }
        if (position.notes.hasNext())
          nextBeat = Math.min(nextBeat, position.getNextNoteChange());
      }
      beat = nextBeat;
    }
  }

}
