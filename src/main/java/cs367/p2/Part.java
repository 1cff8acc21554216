package cs367.p2;

import java.util.Iterator;

/**
 * Notes in the order they are played, and the musician who plays them (null for nobody).
 */
public class Part implements AbstractPart {

  private final SimpleList<Note> notes = new DoubleLinkedList<Note>();
  private Musician player;

  public Part(Musician player) {
    this.player = player;
  }

  public void appendNote(Note note) {
    notes.add(note);
  }

  public Musician getPlayer() {
    return player;
  }

  /**
   * A part of rests alone is always playable. Otherwise it needs a player whose range holds every
   * pitch and whose lung capacity lasts through each run of pitched notes with no rest between.
   */
  public boolean isPlayable() {
    int run = 0;
    for (Note note: notes) {
      if (note.isRest()) {
        run = 0;
        continue;
      }
      if (player == null) return false;
      if (note.getPitch() < player.lowestPitch || note.getPitch() > player.highestPitch)
        return false;
      run += note.getBeats();
      if (run > player.lungCapacity) return false;
    }
    return true;
  }

  public Iterator<Note> iterator() {
    return notes.iterator();
  }

  /**
   * Each run of adjacent rests becomes its first rest, which keeps the sum of their beats.
   */
  public boolean mergeAdjacentRests() {
    boolean merged = false;
    for (int i = 0; i + 1 < notes.size(); ) {
      Note note = notes.get(i), next = notes.get(i + 1);
      if (note.isRest() && next.isRest()) {
        note.setBeats(note.getBeats() + next.getBeats());
        notes.remove(i + 1);
        merged = true;
      }
      else i++;
    }
    return merged;
  }

  public void setPlayer(Musician musician) {
    player = musician;
  }

}
