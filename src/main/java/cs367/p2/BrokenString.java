package cs367.p2;

/**
 * The musician's pitched notes still sounding at or after the beat become rests.
 */
public class BrokenString extends MusicianMishap {

  private final int beat;

  public BrokenString(Musician musician, int beat) {
    super(musician);
    this.beat = beat;
  }

  protected boolean change(Note note, int start) {
    if (start + note.getBeats() <= beat) return false;
    note.becomeRest();
    return true;
  }

}
