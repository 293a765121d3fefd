/*
 * Base for the five elements, whose codes 0 to 4 form a cycle: each code generates the next one
 * and overcomes the one two ahead, modulo 5.
 */
package unnamed;

public abstract class Element extends NamedCode

{

  protected Element(int code, String name)
  {
    super(code, name);
  }

  public final boolean generates(Element another)
  {
    return (this.code + 1) % 5 == another.code;
  }

  public final boolean overcomes(Element another)
  {
    return (this.code + 2) % 5 == another.code;
  }

  public abstract boolean isTomb(Branch branch);

  /**
   * @return the relation of this element to another, null if another is null.
   */
  public final Relative relationTo(Element another)
  {
    // Tests run in order, and for two codes in 0 to 4 exactly one of them matches. For example, 1
    // against 4 is overcome, since (4+2)%5 == 1, so the exception can only be reached with an
    // out-of-range code.
    if (another == null) return null;
    if (this.generates(another)) {
      return Relative.of(2);
    }
    else if (another.generates(this)) {
      return Relative.of(0);
    }
    else if (this.overcomes(another)) {
      return Relative.of(3);
    }
    else if (another.overcomes(this)) {
      return Relative.of(4);
    }
    else if (another.getCode() == this.code) {
      return Relative.of(1);
    }
    else {
      throw new IllegalArgumentException("is that a element ?");
    }
  }

}
