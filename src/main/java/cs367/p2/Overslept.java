package cs367.p2;

/**
 * The musician's pitched notes that start before the given number of beats become rests.
 */
public class Overslept extends MusicianMishap {

  private final int beats;

  public Overslept(Musician musician, int beats) {
    super(musician);
    this.beats = beats;
  }

  protected boolean change(Note note, int start) {
    if (start >= beats) return false;
    note.becomeRest();
    return true;
  }

}
