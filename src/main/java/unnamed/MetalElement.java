package unnamed;

public final class MetalElement extends HeavenlyStem

{

  public MetalElement()
  {
    // Stem code 7; its spirit kind is index 4.
    super(7, "\u8f9b");
    ElementFactory.create(0);
  }

  /**
   * @return Returns the branch.
   */
  @Override
  public final SpiritKind getBranch()
  {
    return SpiritKind.of(4);
  }

}
