package unnamed;

public final class EarthElement extends Element {

  public EarthElement() {
    super(4, "土");
  }

  @Override
  public final boolean isTomb(Branch branch) {
    // Earth is entombed in chen, as water is.
    return branch.getCode() == Branch.CHEN.getCode();
  }
}
