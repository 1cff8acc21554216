/*
 * Drives Shell.main end to end, swapping System.out, System.err and System.in around each test and
 * comparing the captured text with exact expected lines. Shared command strings build two
 * musicians and a three-part song. For failures, the tests check that only the error message
 * appears and that later commands print nothing.
 */
package cs367.p2;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each job of the shell, run through Shell.main: commands in, printed lines out.
 */
public class ShellTest {

  /**
   * Ann is electric with range 40 to 70 and lungs for 4 beats; Bob's power source is lungs, with
   * range 30 to 60 and 6 beats.
   */
  private static final String MUSICIANS =
      "create-musician Ann 40 70 electric 4\ncreate-musician Bob 30 60 lungs 6\n";
  /**
   * Ann's part has two single-beat rests between pitches 60 and 62, Bob's part has none, and the
   * nobody part has two 2-beat rests, so one merge changes two parts and a second merge finds
   * nothing.
   */
  private static final String SONG = MUSICIANS
      + "create-part Ann\nappend-note 2 60\nappend-note 1\nappend-note 1\nappend-note 3 62\n"
      + "create-part Bob\nappend-note 3 50\nappend-note 2 45   # a comment\n"
      + "create-part\nappend-note 2\nappend-note 2\n";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private final ByteArrayOutputStream err = new ByteArrayOutputStream();
  /**
   * The real streams are kept so restore can put them back after every test.
   */
  private final PrintStream stdout = System.out, stderr = System.err;
  private final InputStream stdin = System.in;

  @Before
  public void capture() {
    System.setOut(new PrintStream(out, true));
    System.setErr(new PrintStream(err, true));
  }

  @After
  public void restore() {
    System.setOut(stdout);
    System.setErr(stderr);
    System.setIn(stdin);
  }

  /**
   * Runs the commands from standard input and returns what went to standard output.
   */
  private String shell(String commands) {
    // Clearing both buffers makes each call report only its own run, so a test can call shell more
    // than once.
    out.reset();
    err.reset();
    System.setIn(new ByteArrayInputStream(commands.getBytes()));
    Shell.main(new String[0]);
    return out.toString();
  }

  @Test
  public void performsSongFromFileOrStandardInput() throws Exception {
    File file = folder.newFile("song.txt");
    Files.writeString(file.toPath(), SONG + "merge-adjacent-rests\nmerge-adjacent-rests\nperform\n");
    Shell.main(new String[] {file.getPath()});
    // After merging, Ann's rests become one 2-beat rest at beat 2; at beat 0 the three parts print
    // in the order they were created.
    String expected = "some rests merged\nno rests merged\n"
        + "beat 0: Ann plays pitch 60 for 2 beats\n"
        + "beat 0: Bob plays pitch 50 for 3 beats\n"
        + "beat 0: nobody plays rest for 4 beats\n"
        + "beat 2: Ann plays rest for 2 beats\n"
        + "beat 3: Bob plays pitch 45 for 2 beats\n"
        + "beat 4: Ann plays pitch 62 for 3 beats\n";
    assertEquals(expected, out.toString());
    // The same commands fed through standard input must print the same lines; shell resets out
    // first, so only this second run is compared.
    assertEquals(expected, shell(new String(Files.readAllBytes(file.toPath()))));
    assertEquals("", err.toString());
  }

  @Test
  public void mergeJoinsEveryRunInEveryPartAndDumpShowsIt() {
    assertEquals("some rests merged\nsong dump:\n"
        + "\tnull\n\t\trest for 3 beats\n\t\tpitch 50 for 1 beats\n\t\trest for 1 beats\n"
        + "\tnull\n\t\trest for 4 beats\n",
        shell("create-part\nappend-note 1\nappend-note 1\nappend-note 1\nappend-note 1 50\n"
            + "append-note 1\ncreate-part\nappend-note 2\nappend-note 2\n"
            + "merge-adjacent-rests\ndump\n"));
  }

  @Test
  public void unplayablePartStopsTheRunAtPerform() {
    // Pitch 71 is above Ann's highest of 70, so perform prints nothing, and the bad append-note
    // after it adds no second error.
    assertEquals("", shell(MUSICIANS + "create-part Ann\nappend-note 1 71\nperform\nappend-note x\n"));
    assertEquals("part for Ann is not playable\n", err.toString());
  }

  @Test
  public void badCommandLinesStopTheRunWithTheirMessage() {
    String[][] cases = {
      {"create-part\nappend-note 2 60 7\n", "unexpected command input at \"7\" on line 2"},
      {"create-part\nappend-note\n", "unexpected command input at \"append-note\" on line 2"},
      {"play\n", "unexpected command input at \"play\" on line 1"},
      {"append-note 2\n", "no part to append the note to"},
      {"create-part Zed\n", "no musician named \"Zed\""},
      {"create-musician Ann 40 30 electric 4\n", "lowest pitch (40) is higher than highest pitch (30)"},
    };
    for (String[] c: cases) {
      // The trailing dump would print if the run went on, so empty output shows that each error
      // stopped it.
      shell(c[0] + "dump\n");
      assertEquals(c[0], c[1] + "\n", err.toString());
      assertEquals(c[0], "", out.toString());
    }
  }

  @Test
  public void blackoutSilencesElectricPlayersOnce() {
    assertEquals("blackout mishap on line 9 had some effect\n"
        + "blackout mishap on line 10 had no effect\n"
        + "beat 0: Ann plays rest for 1 beats\nbeat 0: Bob plays pitch 50 for 1 beats\n"
        + "beat 0: nobody plays rest for 1 beats\n",
        shell(MUSICIANS + "create-part Ann\nappend-note 1 60\ncreate-part Bob\nappend-note 1 50\n"
            + "create-part\nappend-note 1\nmishap blackout\nmishap blackout\nperform\n"));
  }

  /**
   * Ann plays pitch 50 over beats 0-1 and pitch 52 over beat 2; Bob plays the same notes.
   */
  private String mishap(String line) {
    return shell(MUSICIANS + "create-part Ann\nappend-note 2 50\nappend-note 1 52\n"
        + "create-part Bob\nappend-note 2 50\nappend-note 1 52\n" + line + "\nperform\n");
  }

  @Test
  public void brokenStringSilencesNotesSoundingFromTheBeat() {
    // Ann's pitch 50 ends exactly at beat 2 and is kept; pitch 52 starts at 2 and becomes a rest.
    assertEquals("broken-string mishap on line 9 had some effect\n"
        + "beat 0: Ann plays pitch 50 for 2 beats\nbeat 0: Bob plays pitch 50 for 2 beats\n"
        + "beat 2: Ann plays rest for 1 beats\nbeat 2: Bob plays pitch 52 for 1 beats\n",
        mishap("mishap broken-string Ann 2"));
  }

  @Test
  public void outOfTuneLowersNotesSoundingFromTheBeat() {
    // Only Bob's note still sounding at beat 2 drops, from 52 to 51.
    assertEquals("out-of-tune mishap on line 9 had some effect\n"
        + "beat 0: Ann plays pitch 50 for 2 beats\nbeat 0: Bob plays pitch 50 for 2 beats\n"
        + "beat 2: Ann plays pitch 52 for 1 beats\nbeat 2: Bob plays pitch 51 for 1 beats\n",
        mishap("mishap out-of-tune Bob 2"));
  }

  @Test
  public void oversleptSilencesNotesStartingBeforeTheBeats() {
    // Ann's note starting at 0, before 2, becomes a rest; the one starting at 2 is kept.
    assertEquals("overslept mishap on line 9 had some effect\n"
        + "beat 0: Ann plays rest for 2 beats\nbeat 0: Bob plays pitch 50 for 2 beats\n"
        + "beat 2: Ann plays pitch 52 for 1 beats\nbeat 2: Bob plays pitch 52 for 1 beats\n",
        mishap("mishap overslept Ann 2"));
  }

  @Test
  public void mishapOnUnknownMusicianStopsTheRun() {
    // The unknown musician stops the run before perform, so nothing is printed.
    assertEquals("", mishap("mishap overslept Zed 2"));
    assertEquals("no musician named \"Zed\"\n", err.toString());
  }

}
