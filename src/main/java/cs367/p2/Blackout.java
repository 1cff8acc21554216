package cs367.p2;

/**
 * Every pitched note in the parts of electric players becomes a rest.
 */
public class Blackout implements Mishap {

  public boolean mutate(AbstractSong song) {
    boolean changed = false;
    for (AbstractPart part: song) {
      Musician player = part.getPlayer();
      if (player == null || !"electric".equals(player.powerSource)) continue;
      for (Note note: part) {
        if (!note.isRest()) {
          note.becomeRest();
          changed = true;
        }
      }
    }
    return changed;
  }

}
