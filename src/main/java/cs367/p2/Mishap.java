package cs367.p2;

/**
 * The shell reports each mutate result as a mishap having "some" or "no" effect.
 */
public interface Mishap {
  /**
   * Applies this mishap to the given song.
   * @param song
   *        The song to apply this mishap to.
   * @return
   *        True if the mishap had an effect and the song was mutated, false
   *        otherwise.
   */
  public boolean mutate(AbstractSong song);
}
