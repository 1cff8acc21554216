package cs367.p2;

/**
 * The musician's pitched notes still sounding at or after the beat sound one pitch lower, even
 * below the musician's range.
 */
public class OutOfTune extends MusicianMishap {

  private final int beat;

  public OutOfTune(Musician musician, int beat) {
    super(musician);
    this.beat = beat;
  }

  protected boolean change(Note note, int start) {
    if (start + note.getBeats() <= beat) return false;
    note.setPitch(note.getPitch() - 1);
    return true;
  }

}
