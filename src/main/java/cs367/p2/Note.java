/*
 * Represents a note as a positive beat count and an optional pitch, where a null pitch marks a
 * rest. A new note starts as a rest until setPitch is called.
 */
package cs367.p2;

public class Note {

  private int beats;
  /**
   * Boxed so that null can stand for a rest.
   */
  private Integer pitch;

  public Note(int beats) {
    setBeats(beats);
  }

  /**
   * Changes this note into a rest.
   */
  public void becomeRest() {
    pitch = null;
  }

  public int getBeats() {
    return beats;
  }

  /**
   * Unboxes the stored pitch, so on a rest this throws NullPointerException; check isRest first.
   */
  public int getPitch() {
    return pitch;
  }

  public boolean isRest() {
    return pitch == null;
  }

  /**
   * The constructor also goes through here, so a length of 0 or less is rejected at creation as
   * well.
   */
  public void setBeats(int beats) {
    if (beats <= 0)
      throw new IllegalArgumentException("notes must be at least 1 beat long");
    this.beats = beats;
  }

  public void setPitch(int pitch) {
    this.pitch = pitch;
  }

  @Override
  public String toString() {
    String pitchText = pitch == null ? "rest" : "pitch " + pitch;
    return String.format("%s for %d beats", pitchText, beats);
  }

}
