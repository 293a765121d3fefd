package unnamed;

final class ElementGroupA extends Trigram {
  public ElementGroupA() {
    super(new Line2[] { Line2.of(Line2.STATE_ONE), Line2.of(Line2.STATE_ONE),
        Line2.of(Line2.STATE_ONE) });
  }

  /**
   * The dirty flag from Trigram switches the result between two branches: CHOU when set, WEI
   * otherwise.
   */
  @Override
  public final Branch getHexagram() {
    if (dirty)
      return Branch.CHOU;
    else
      return Branch.WEI;
  }

  @Override
  public final int getIndex() {
    return 6;
  }

  /**
   * All three lines are STATE_ONE, so the value is that same state.
   */
  @Override
  public final int getValue() {
    return Line2.STATE_ONE;
  }

  @Override
  public final LifeStage getMeaning() {
    return new EarthState();
  }
}
