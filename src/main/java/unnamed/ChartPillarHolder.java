package unnamed;

/**
 * This is a context holder term for chart. it holds the pillar as context of
 * mingli.
 * 
 * 
 */
public final class ChartPillarHolder extends Term {
  private final Phase phase;
  private final Pillar pillar;

  /**
   * Stores the phase and pillar as given. getElement and getBranch read from the pillar on every
   * call, so a null pillar fails there, not here.
   */
  public ChartPillarHolder(Phase phase, Pillar pillar) {
    this.phase = phase;
    this.pillar = pillar;
  }

  @Override
  public final Phase getPhase() {
    return phase;
  }

  @Override
  public final Element getElement() {
    return pillar.getBranchElement();
  }

  @Override
  public final Branch getBranch() {
    return pillar.getBranch();
  }


}
