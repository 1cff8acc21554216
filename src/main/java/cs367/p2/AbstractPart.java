/*
 * Declares a part: one musician's notes, appended in order and iterable.
 */
package cs367.p2;

public interface AbstractPart extends Iterable<Note> {

  public void appendNote(Note note);

  public Musician getPlayer();

  public boolean isPlayable();

  public boolean mergeAdjacentRests();

  public void setPlayer(Musician musician);

}
