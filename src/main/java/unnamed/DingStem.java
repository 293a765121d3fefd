package unnamed;

/**
 * The heavenly stem of yin fire.
 * 
 */
public final class DingStem extends HeavenlyStem {

  /**
   * Creates new instance of yin fire.
   */
  public DingStem() {
    // Stem code 3. BingStem passes the same argument 3 to ElementFactory.create.
    super(3, "丁");
    // looks up the fire element
    ElementFactory.create(3);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final SpiritKind getSpirit() {
    // The spirit kind for this stem is fixed at code 1, independent of any argument.
    return SpiritKind.of(1);
  }

}
