package cs367.p2;

/**
 * A mishap that befalls one musician: it offers each pitched note of the musician's parts to
 * change, with the beat at which perform starts that note.
 */
public abstract class MusicianMishap implements Mishap {

  private final Musician musician;

  protected MusicianMishap(Musician musician) {
    this.musician = musician;
  }

  /**
   * Changes the pitched note that starts at beat start, and returns true if it did.
   */
  protected abstract boolean change(Note note, int start);

  public boolean mutate(AbstractSong song) {
    boolean changed = false;
    for (AbstractPart part: song) {
      if (part.getPlayer() != musician) continue;
      int start = 0;
      for (Note note: part) {
        if (!note.isRest()) changed = change(note, start) || changed;
        start += note.getBeats();
      }
    }
    return changed;
  }

}
