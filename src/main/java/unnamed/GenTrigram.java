package unnamed;

final class GenTrigram extends Trigram {
  public GenTrigram() {
    // Bottom line first: two YOUNG_YIN lines, then state 0 on top.
    super(new LineType[] { LineType.of(LineType.YOUNG_YIN), LineType.of(LineType.YOUNG_YIN),
        LineType.of(0) });
  }

  /**
   * Same pattern as the other trigrams: XU when upper, CHEN otherwise.
   */
  @Override
  public final Branch getBranch() {
    if (upper)
      return Branch.XU;
    else
      return Branch.CHEN;
  }

  @Override
  public final int getIndex() {
    return 2;
  }

  /**
   * Returns state 0, not YOUNG_YIN, even though the first two lines are YOUNG_YIN.
   */
  @Override
  public final int getValue() {
    return 0;
  }

  @Override
  public final Element getElement() {
    // Returns a new element object on every call.
    return new EarthElement();
  }
}
