/*
 * Checked exception carrying a message, which ShellBase.run prints to standard error.
 */
package cs367.p2;

public class BadMusicException extends Exception {

  public BadMusicException(String message) {
    super(message);
  }

}
