/*
 * A HeavenlyStem built with code 5 and its own character, giving spirit kind 3.
 */
package unnamed;

public final class JiStem extends HeavenlyStem

{

  public JiStem()
  {
    super(5, "\u5df1");
    ElementFactory.create(4);
  }

  /**
   * @return Returns the spirit kind.
   */
  @Override
  public final SpiritKind getSpirit()
  {
    return SpiritKind.of(3);
  }
}
