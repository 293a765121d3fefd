/*
 * Concrete stem with code 6 and name 庚, answering a fixed spirit kind.
 */
package unnamed;

/**
 * 庚金
 */
public final class GengStem extends HeavenlyStem {
  public GengStem() {
    super(6, "庚");
    ElementFactory.create(0);
  }

  @Override
  public final SpiritKind getSpirit() {
    return SpiritKind.of(4);
  }
}
