package unnamed;

/**
 * This is a context holder term for chart. it holds the pillar as context of
 * mingli.
 * 
 * 
 */
public final class ChartPillarHolder extends Term {
  private final ItemState source;
  private final Pillar pillar;

  /**
   * Stores the period and pillar as given. getOwner and getInner read from the pillar on every
   * call, so a null pillar fails there, not here.
   */
  public ChartPillarHolder(ItemState source, Pillar pillar) {
    this.source = source;
    this.pillar = pillar;
  }

  @Override
  public final ItemState getLeft() {
    return source;
  }

  @Override
  public final LifeStage getOwner() {
    return pillar.getBranchElement();
  }

  @Override
  public final Branch getInner() {
    return pillar.getBranch();
  }


}
