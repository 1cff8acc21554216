/*
 * Reads a command script line by line, from a file or standard input, and dispatches each command
 * to abstract hooks that a subclass implements to build, alter and perform a song. run chooses the
 * source from the arguments and hands it to processCommandsFrom, which strips comments, matches
 * the first token and parses the rest as that command's arguments. Any malformed line goes through
 * badInput, whose IllegalArgumentException is caught in run, so processing stops at the first
 * error and only its message reaches standard error.
 */
package cs367.p2;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.util.NoSuchElementException;
import java.util.Scanner;

public abstract class ShellBase {

  protected abstract void appendNote(int beats, Integer pitch);

  protected abstract boolean applyBlackout();

  protected abstract boolean applyBrokenString(String musician, int beat);

  protected abstract boolean applyOutOfTune(String musician, int beat);

  protected abstract boolean applyOverslept(String musician, int beats);

  /**
   * Never returns normally. The line number is the count read so far, which is the line currently
   * being handled.
   */
  private void badInput(LineNumberReader reader, String rogueToken) {
    String message = String.format(
        "unexpected command input at \"%s\" on line %d",
        rogueToken,
        reader.getLineNumber());
    throw new IllegalArgumentException(message);
  }

  protected abstract void createMusician(
      String name,
      int lowestPitch,
      int highestPitch,
      String powerSource,
      int lungCapacity);

  protected abstract void createPart(String musician);

  private void dump() {
    System.out.println("song dump:");
    for (AbstractPart part: getCurrentSong()) {
      System.out.println("\t" + part.getPlayer());
      for (Note note: part)
        System.out.println("\t\t" + note);
    }
  }

  protected abstract AbstractSong getCurrentSong();

  protected abstract boolean mergeAdjacentRests();

  protected abstract void perform() throws BadMusicException;

  private void processCommandsFrom(Reader reader) throws
    IOException, BadMusicException {
    Scanner scanner;
    LineNumberReader lineReader = new LineNumberReader(reader);
    for (
        String line = "", command; 
        (line = lineReader.readLine()) != null; ) {

      // Drops everything from the first '#' to the end of the line, so "append-note 2 60 # tune"
      // leaves "append-note 2 60 ".
      scanner = new Scanner(line.replaceAll("#.*", ""));
      if (!scanner.hasNext()) continue; // Skip blank/comment-only lines.
      command = scanner.next();
      try {
        if (command.equals("create-musician")) {
          createMusician(
              scanner.next(),
              scanner.nextInt(),
              scanner.nextInt(),
              scanner.next(),
              scanner.nextInt());
        }
        else if (command.equals("create-part")) {
          // With no name given, the part is created with a null musician.
          createPart(scanner.hasNext() ? scanner.next() : null);
        }
        else if (command.equals("append-note")) {
          // A missing pitch is passed as null, which the hook receives as a rest; "append-note 3"
          // means a three-beat rest.
          appendNote(
              scanner.nextInt(),
              scanner.hasNext() ? scanner.nextInt() : null);
        }
        else if (command.equals("merge-adjacent-rests")) {
          String rests = mergeAdjacentRests() ? "some" : "no";
          System.out.println(rests + " rests merged");
        }
        else if (command.equals("mishap")) {
          String mishapCommand = scanner.next();
          boolean mishapEffect = false;
          if (mishapCommand.equals("blackout")) {
            mishapEffect = applyBlackout();
          }
          else if (mishapCommand.equals("broken-string")) {
            mishapEffect = applyBrokenString(scanner.next(), scanner.nextInt());
          }
          else if (mishapCommand.equals("out-of-tune")) {
            mishapEffect = applyOutOfTune(scanner.next(), scanner.nextInt());
          }
          else if (mishapCommand.equals("overslept")) {
            mishapEffect = applyOverslept(scanner.next(), scanner.nextInt());
          }
          else badInput(lineReader, mishapCommand);
          // Reports each mishap with its script line number, whether or not it changed anything.
          System.out.format(
              "%s mishap on line %d had %s effect\n",
              mishapCommand,
              lineReader.getLineNumber(),
              mishapEffect ? "some" : "no");
        }
        else if (command.equals("perform")) {
          perform();
        }
        else if (command.equals("dump")) {
          dump();
        }
        else badInput(lineReader, command);
      }
      catch (NoSuchElementException e) { // Bad number of parameters in a line.
        badInput(lineReader, command);
      }
      // Runs after the command so that leftover tokens reject the line; "dump extra" fails at
      // "extra".
      if (scanner.hasNext()) badInput(lineReader, scanner.next());
    }
  }

  protected void run(String[] args) {
    try {
      Reader reader;
      switch(args.length) {
      case 0:
        reader = new InputStreamReader(System.in);
        break;
      case 1:
        // A missing file raises FileNotFoundException, an IOException, which is printed below.
        reader = new FileReader(args[0]);
        break;
      default:
        throw new IllegalArgumentException("too many command-line arguments");
      }
      try {
        processCommandsFrom(reader);
      }
      finally { // The command file is closed however processing ends; standard input stays open.
        // Only the file opened here is closed, so standard input is left to the caller.
        if (args.length == 1) reader.close();
      }
    }
    catch (IOException e) {
      System.err.println(e.getLocalizedMessage());
    }
    catch (IllegalArgumentException e) {
      System.err.println(e.getLocalizedMessage());
    }
    catch (BadMusicException e) {
      System.err.println(e.getLocalizedMessage());
    }
  }

}
