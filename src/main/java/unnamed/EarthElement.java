package unnamed;

public final class EarthElement extends HeavenlyStem

{

  public EarthElement()
  {
    // Stem code 5; its spirit kind is index 3.
    super(5, "\u5df1");
    ElementFactory.create(4);
  }

  /**
   * @return Returns the branch.
   */
  @Override
  public final SpiritKind getBranch()
  {
    return SpiritKind.of(3);
  }
}
