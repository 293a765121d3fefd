/*
 * Base for values that carry an integer code and a display name. toString gives the name, and
 * equals and hashCode use only the code, so two instances with the same code are equal.
 */
package unnamed;

public abstract class NamedCode {
  protected int code;
  protected String name;

  protected NamedCode(int c, String n) {
    code = c;
    name = n;
  }

  public final String getName() {
    return name;
  }

  public final int getCode() {
    return code;
  }

  @Override
  public String toString() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null)
      return false;
    if (o instanceof NamedCode) {
      if (((NamedCode) o).code == code)
        return true;
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Integer.valueOf(code).hashCode();
  }
}
