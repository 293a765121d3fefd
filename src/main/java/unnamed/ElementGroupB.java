package unnamed;

final class ElementGroupB extends Trigram {
  public ElementGroupB() {
    super(new Line2[] { Line2.of(Line2.STATE_ONE), Line2.of(Line2.STATE_ONE),
        Line2.of(0) });
  }

  /**
   * Same pattern as the other trigrams: XU when dirty, CHEN otherwise.
   */
  @Override
  public final Branch getHexagram() {
    if (dirty)
      return Branch.XU;
    else
      return Branch.CHEN;
  }

  @Override
  public final int getIndex() {
    return 2;
  }

  /**
   * Returns state 0, not STATE_ONE, even though the first two lines are STATE_ONE.
   */
  @Override
  public final int getValue() {
    return 0;
  }

  @Override
  public final LifeStage getMeaning() {
    return new EarthState();
  }
}
