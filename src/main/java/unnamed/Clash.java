package unnamed;

public final class Clash extends ElementPair {

	public Clash(Element branch, Element branch2) {
		super(branch, branch2);
	}

	@Override
	public final String describe() {
		return "被" + this.getFirstName() + "冲";
	}
}
