/*
 * Declares a song as an iterable collection of parts that can be performed.
 */
package cs367.p2;

public interface AbstractSong extends Iterable<AbstractPart> {

  public void addPart(AbstractPart part);

  public void perform() throws BadMusicException;

}
