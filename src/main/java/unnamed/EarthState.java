package unnamed;

public final class EarthState extends LifeStage {

  public EarthState() {
    super(4, "土");
  }

  @Override
  public final boolean matches(Branch branch) {
    // Earth is entombed in chen (code 4), as water is.
    return branch.getCode() == 4;
  }
}
