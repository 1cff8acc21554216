package cs367.p2;

/**
 * The command shell: the musicians created so far, one song, and the part that notes go to.
 */
public class Shell extends ShellBase {

  private final SimpleList<Musician> musicians = new DoubleLinkedList<Musician>();
  private final Song song = new Song();
  private Part currentPart;

  /**
   * Reads commands from the file named by the one argument, or from standard input.
   */
  public static void main(String[] args) {
    new Shell().run(args);
  }

  protected void appendNote(int beats, Integer pitch) {
    if (currentPart == null)
      throw new IllegalArgumentException("no part to append the note to");
    Note note = new Note(beats);
    if (pitch != null) note.setPitch(pitch);
    currentPart.appendNote(note);
  }

  protected boolean applyBlackout() {
    return new Blackout().mutate(song);
  }

  protected boolean applyBrokenString(String musician, int beat) {
    return new BrokenString(findMusician(musician), beat).mutate(song);
  }

  protected boolean applyOutOfTune(String musician, int beat) {
    return new OutOfTune(findMusician(musician), beat).mutate(song);
  }

  protected boolean applyOverslept(String musician, int beats) {
    return new Overslept(findMusician(musician), beats).mutate(song);
  }

  protected void createMusician(
      String name,
      int lowestPitch,
      int highestPitch,
      String powerSource,
      int lungCapacity) {
    musicians.add(new Musician(name, lowestPitch, highestPitch, powerSource, lungCapacity));
  }

  /**
   * The new part, played by the named musician or by nobody when name is null, takes the notes
   * appended after it.
   */
  protected void createPart(String musician) {
    currentPart = new Part(musician == null ? null : findMusician(musician));
    song.addPart(currentPart);
  }

  /**
   * The first musician created with this name.
   * @throws IllegalArgumentException
   *         if no musician has the name.
   */
  private Musician findMusician(String name) {
    for (Musician musician: musicians)
      if (name.equals(musician.name)) return musician;
    throw new IllegalArgumentException(String.format("no musician named \"%s\"", name));
  }

  protected AbstractSong getCurrentSong() {
    return song;
  }

  /**
   * Merges in every part, and returns true if any part merged.
   */
  protected boolean mergeAdjacentRests() {
    boolean merged = false;
    for (AbstractPart part: song)
      merged = part.mergeAdjacentRests() || merged;
    return merged;
  }

  protected void perform() throws BadMusicException {
    song.perform();
  }

}
