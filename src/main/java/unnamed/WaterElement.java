package unnamed;

public final class WaterElement extends HeavenlyStem

{

  public WaterElement()
  {
    // Stem code 8; its spirit kind is index 5.
    super(8, "\u58ec");
    ElementFactory.create(1);
  }

  /**
   * @return Returns the branch.
   */
  @Override
  public final SpiritKind getBranch()
  {
    return SpiritKind.of(5);
  }
}
