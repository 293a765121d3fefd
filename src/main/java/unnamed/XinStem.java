/*
 * A heavenly stem that passes 7 and a one-character name to its parent, and reports spirit kind 4.
 */
package unnamed;

public final class XinStem extends HeavenlyStem

{

  public XinStem()
  {
    super(7, "\u8f9b");
    ElementFactory.create(0);
  }

  /**
   * @return Returns the spirit kind.
   */
  @Override
  public final SpiritKind getSpirit()
  {
    return SpiritKind.of(4);
  }

}
