/*
 * A HeavenlyStem built with code 8 and its own character, giving spirit kind 5.
 */
package unnamed;

public final class RenStem extends HeavenlyStem

{

  public RenStem()
  {
    super(8, "\u58ec");
    ElementFactory.create(1);
  }

  /**
   * @return Returns the spirit kind.
   */
  @Override
  public final SpiritKind getSpirit()
  {
    return SpiritKind.of(5);
  }
}
