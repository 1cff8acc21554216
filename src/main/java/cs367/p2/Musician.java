package cs367.p2;

/**
 * A representation of a music-player.
 */
public class Musician {

  /**
   * The highest pitch this musician can reasonably play.
   */
  public final int highestPitch;

  /**
   * The lowest pitch this musician can reasonably play.
   */
  public final int lowestPitch;

  /**
   * This musician's lung capacity in beats.
   */
  public final int lungCapacity;

  /**
   * This musician's name.
   */
  public final String name;

  /**
   * This musician's power source.
   */
  public final String powerSource;

  /**
   * Constructs a new musician with the given specs.
   * @param name
   * @param lowestPitch
   * @param highestPitch
   * @param powerSource
   * @param lungCapacity
   * @throws IllegalArgumentException
   *         if lung capacity is not positive or if lowestPitch is greater
   *         than highestPitch.
   */
  public Musician(
      String name, int lowestPitch, int highestPitch,
      String powerSource, int lungCapacity) 
    throws IllegalArgumentException {
    // Lung capacity must be at least 1 beat.
    if (lungCapacity <= 0)
      throw new IllegalArgumentException("must have positive lung capacity");
    // Equal bounds are accepted, which gives a musician a single playable pitch.
    if (lowestPitch > highestPitch)
      throw new IllegalArgumentException(
          String.format("lowest pitch (%s) is higher than highest pitch (%s)",
              lowestPitch, highestPitch));
    // Name and power source are not checked and may be null.
    this.name = name;
    this.lungCapacity = lungCapacity;
    this.powerSource = powerSource;
    this.lowestPitch = lowestPitch;
    this.highestPitch = highestPitch;
  }

  @Override
  public String toString() {
    return name;
  }

}
