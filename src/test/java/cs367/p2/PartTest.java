/*
 * Checks Part.isPlayable against one player with range 40 to 70 and lung capacity 4, building each
 * part with the playable helper.
 */
package cs367.p2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PartTest {

  private static final Musician ANN = new Musician("Ann", 40, 70, "electric", 4);

  /**
   * A part of the given notes, each a pitch (0 for a rest) and its beats.
   */
  private static boolean playable(Musician player, int... pitchesAndBeats) {
    Part part = new Part(player);
    for (int i = 0; i < pitchesAndBeats.length; i += 2) {
      Note note = new Note(pitchesAndBeats[i + 1]);
      if (pitchesAndBeats[i] != 0) note.setPitch(pitchesAndBeats[i]);
      part.appendNote(note);
    }
    return part.isPlayable();
  }

  @Test
  public void pitchesMustLieInThePlayersRange() {
    // Both range bounds are inclusive.
    assertEquals(true, playable(ANN, 40, 1, 70, 1));
    assertEquals(false, playable(ANN, 39, 1));
    assertEquals(false, playable(ANN, 71, 1));
  }

  @Test
  public void pitchedRunsMustFitTheLungsAndRestsBreakThem() {
    // The pitched run 2+2 fills the capacity of 4 exactly, the rest resets it, and 52 for 4 fits
    // again; below, 2+3 = 5 exceeds it.
    assertEquals(true, playable(ANN, 50, 2, 51, 2, 0, 1, 52, 4));
    assertEquals(false, playable(ANN, 50, 2, 51, 3));
  }

  @Test
  public void onlyRestsArePlayableWithNoPlayer() {
    // With no player, the first pitched note alone makes the part unplayable.
    assertEquals(true, playable(null, 0, 3, 0, 1));
    assertEquals(false, playable(null, 0, 3, 50, 1));
  }

}
