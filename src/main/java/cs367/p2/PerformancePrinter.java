package cs367.p2;

/**
 * A class for printing performance events in a canonical format.
 */
public abstract class PerformancePrinter {

  public static void printEvent(
      int beat,
      Musician musician,
      Note note) {
    // A null musician prints as "nobody", for example "beat 4: nobody plays rest for 2 beats".
    System.out.format("beat %d: %s plays %s\n",
        beat,
        musician == null ? "nobody" : musician,
        note);
  }

}
