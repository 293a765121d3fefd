package unnamed;

public final class MetalElement2 extends LifeStage {
  public MetalElement2() {
    super(0, "金");
  }

  @Override
  public final boolean matches(Branch b) {
    // Only the branch with code 1 matches this stage.
    if (b.code == 1)
      return true;
    return false;
  }
}
