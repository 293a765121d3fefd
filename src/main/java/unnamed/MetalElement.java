package unnamed;

public final class MetalElement extends Element {
  public MetalElement() {
    super(0, "金");
  }

  @Override
  public final boolean isTomb(Branch b) {
    // Only CHOU matches: metal is entombed there.
    if (b.code == Branch.CHOU.code)
      return true;
    return false;
  }
}
