package unnamed;

/**
 * Palace index 6, made of three young yin lines, so Trigram.find returns it for three still yin
 * lines.
 */
final class KunTrigram extends Trigram {
  public KunTrigram() {
    super(new LineType[] { LineType.of(LineType.YOUNG_YIN), LineType.of(LineType.YOUNG_YIN),
        LineType.of(LineType.YOUNG_YIN) });
  }

  /**
   * The upper flag from Trigram switches the result between two branches: CHOU when set, WEI
   * otherwise.
   */
  @Override
  public final Branch getBranch() {
    if (upper)
      return Branch.CHOU;
    else
      return Branch.WEI;
  }

  @Override
  public final int getIndex() {
    // Must agree with case 6 of Trigram.get and with 坤 at index 6 of Trigram.NAMES.
    return 6;
  }

  /**
   * All three lines are YOUNG_YIN, so the value is that same state.
   */
  @Override
  public final int getValue() {
    return LineType.YOUNG_YIN;
  }

  @Override
  public final Element getElement() {
    // Each call builds a new element.
    return new EarthElement();
  }
}
